/*
 * Wraps the views of the popup_edit_timing_0_3 layout in typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order. It builds the binding only when every lookup succeeds; otherwise it throws
 * with the resource name of the first id not found. A binding never changes after construction, so
 * it always refers to the views found when bind ran.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * the concrete field set.
 */
public final class PopupEditTiming03Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout relAction;

  @NonNull
  public final RelativeLayout relNotice;

  @NonNull
  public final RelativeLayout relRemarks;

  @NonNull
  public final ToggleButton tbNotify;

  @NonNull
  public final NumPickView_0_1 timeHour;

  @NonNull
  public final NumPickView_0_1 timeMinute;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteBtn;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven week fields are looked up as tv_week_1 through tv_week_7 in numeric order, and each
   * one is required like every other field.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  /**
   * Typed as plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View view1;

  private PopupEditTiming03Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout relAction,
      @NonNull RelativeLayout relNotice, @NonNull RelativeLayout relRemarks,
      @NonNull ToggleButton tbNotify, @NonNull NumPickView_0_1 timeHour,
      @NonNull NumPickView_0_1 timeMinute, @NonNull TextView tv1, @NonNull TextView tvCancel,
      @NonNull TextView tvNote, @NonNull TextView tvNoteBtn, @NonNull TextView tvNotice,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5, @NonNull TextView tvWeek6, @NonNull TextView tvWeek7,
      @NonNull View view1) {
    this.rootView = rootView;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.relAction = relAction;
    this.relNotice = relNotice;
    this.relRemarks = relRemarks;
    this.tbNotify = tbNotify;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvNote = tvNote;
    this.tvNoteBtn = tvNoteBtn;
    this.tvNotice = tvNotice;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; it is the view to hand to a popup or container.
    return rootView;
  }

  @NonNull
  public static PopupEditTiming03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML have nothing to be
    // resolved against until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditTiming03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. The parent, when
    // given, is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.popup_edit_timing_0_3, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree goes through bind, so a layout missing any required id fails here rather than
    // later with a null field.
    return bind(root);
  }

  @NonNull
  public static PopupEditTiming03Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. For
    // example, if rel_1 and rel_2 are found but rel_3 is not, id equals R.id.rel_3 at the break
    // and the thrown message names that resource.
    missingId: {
      id = R.id.rel_1;
      // findChildViewById searches below rootView for the id and yields null when no view has it.
      // The result is cast to the declared variable type, so a view of another class under this id
      // raises ClassCastException.
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_action;
      RelativeLayout relAction = ViewBindings.findChildViewById(rootView, id);
      if (relAction == null) {
        break missingId;
      }

      id = R.id.rel_notice;
      RelativeLayout relNotice = ViewBindings.findChildViewById(rootView, id);
      if (relNotice == null) {
        break missingId;
      }

      id = R.id.rel_remarks;
      RelativeLayout relRemarks = ViewBindings.findChildViewById(rootView, id);
      if (relRemarks == null) {
        break missingId;
      }

      id = R.id.tb_notify;
      ToggleButton tbNotify = ViewBindings.findChildViewById(rootView, id);
      if (tbNotify == null) {
        break missingId;
      }

      id = R.id.time_hour;
      // The same lookup works for the custom NumPickView_0_1 class; only its id and type are
      // checked here.
      NumPickView_0_1 timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_minute;
      NumPickView_0_1 timeMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_btn;
      TextView tvNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBtn == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Declared as View, so any view class under view_1 is accepted without a type mismatch.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means bind only accepts a root of that type. Passing
      // any other root throws ClassCastException even after all child lookups succeed.
      return new PopupEditTiming03Binding((RelativeLayout) rootView, rel1, rel2, rel3, relAction,
          relNotice, relRemarks, tbNotify, timeHour, timeMinute, tv1, tvCancel, tvNote, tvNoteBtn,
          tvNotice, tvSave, tvTitle, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7,
          view1);
    }
    // getResourceName turns the numeric id into its readable resource name so the message shows
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
