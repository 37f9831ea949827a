/*
 * Connects the child views of the popup_edit_timing_2_0 layout, whose root must be a
 * RelativeLayout, to typed final fields. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each of the 25 required ids in a fixed order and builds an instance only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first id that
 * was not found. Two of the fields use the app's own NumPickView_0_1 type, so the layout must
 * place that view class under those ids.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Each field refers to a view inside the tree rooted at rootView, so this object stays valid only
 * as long as that tree is the one in use.
 */
public final class PopupEditTiming20Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It holds the root after bind's cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only field typed as EditText, so text-editing methods are available on it without a cast.
   */
  @NonNull
  public final EditText etNote;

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
  public final RelativeLayout relSave;

  @NonNull
  public final ToggleButton tbNotify;

  /**
   * timeHour and timeMinute are declared with the app's NumPickView_0_1 type, and bind looks them
   * up as that type.
   */
  @NonNull
  public final NumPickView_0_1 timeHour;

  @NonNull
  public final NumPickView_0_1 timeMinute;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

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
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Assigns each argument as it is. Only bind calls it, after checking that every view is
   * non-null.
   */
  private PopupEditTiming20Binding(@NonNull RelativeLayout rootView, @NonNull EditText etNote,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout relAction, @NonNull RelativeLayout relNotice,
      @NonNull RelativeLayout relRemarks, @NonNull RelativeLayout relSave,
      @NonNull ToggleButton tbNotify, @NonNull NumPickView_0_1 timeHour,
      @NonNull NumPickView_0_1 timeMinute, @NonNull TextView tvBack, @NonNull TextView tvNote,
      @NonNull TextView tvOff, @NonNull TextView tvOpen, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
      @NonNull TextView tvWeek6, @NonNull TextView tvWeek7, @NonNull View view1) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.relAction = relAction;
    this.relNotice = relNotice;
    this.relRemarks = relRemarks;
    this.relSave = relSave;
    this.tbNotify = tbNotify;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.tvBack = tvBack;
    this.tvNote = tvNote;
    this.tvOff = tvOff;
    this.tvOpen = tvOpen;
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

  /**
   * Returns the same RelativeLayout passed to bind on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static PopupEditTiming20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static PopupEditTiming20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root rather than the parent. A
    // non-null parent still provides the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.popup_edit_timing_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Children are searched below rootView, not on rootView itself. A view found under an id but of
   * the wrong type fails the assignment cast instead of returning null.
   */
  @NonNull
  public static PopupEditTiming20Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first null result breaks out of the block with id holding that lookup, and the code
    // after the block reports it. If both tb_notify and tv_week_3 are missing, tb_notify is
    // reported, because the search stops there.
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.rel_1;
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

      id = R.id.rel_save;
      RelativeLayout relSave = ViewBindings.findChildViewById(rootView, id);
      if (relSave == null) {
        break missingId;
      }

      id = R.id.tb_notify;
      ToggleButton tbNotify = ViewBindings.findChildViewById(rootView, id);
      if (tbNotify == null) {
        break missingId;
      }

      id = R.id.time_hour;
      // The view with this id must be a NumPickView_0_1 or a subclass, or the assignment fails
      // with a ClassCastException, which does not go through the missing-id report.
      NumPickView_0_1 timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_minute;
      NumPickView_0_1 timeMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      // view_1 is accepted as any View, so only its absence can make this step fail.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views. If rootView is not a RelativeLayout, the
      // cast throws a ClassCastException here, after all lookups have run.
      return new PopupEditTiming20Binding((RelativeLayout) rootView, etNote, rel1, rel2, rel3,
          relAction, relNotice, relRemarks, relSave, tbNotify, timeHour, timeMinute, tvBack, tvNote,
          tvOff, tvOpen, tvSave, tvTitle, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6,
          tvWeek7, view1);
    }
    // Converts the failing integer id to a name of the form package:id/entry. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_week_7, the message ends with id/tv_week_7.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
