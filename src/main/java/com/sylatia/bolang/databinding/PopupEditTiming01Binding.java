/*
 * Binds the views of the popup_edit_timing_0_1 layout to typed fields, so callers can reach each
 * child without calling findViewById themselves. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up all 22 required children in a fixed order, casts the root
 * to RelativeLayout and hands everything to the private constructor. If any child is absent,
 * binding stops with a NullPointerException that names that child's resource, so a returned
 * binding has every field set. Instances hold only final references and keep no other state.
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

public final class PopupEditTiming01Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding root type to
   * RelativeLayout.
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

  /**
   * Both pickers share the NumPickView_0_1 type, and bind finds them under the ids time_hour and
   * time_minute.
   */
  @NonNull
  public final NumPickView_0_1 timeHour;

  @NonNull
  public final NumPickView_0_1 timeMinute;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvWeek1 to tvWeek7 map one to one onto the ids tv_week_1 to tv_week_7, in that order.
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

  @NonNull
  public final View view1;

  /**
   * Parameters follow the order in which bind passes them, and many share the TextView or
   * RelativeLayout type, so swapping two arguments still compiles but binds the wrong view to a
   * field.
   */
  private PopupEditTiming01Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout relAction,
      @NonNull RelativeLayout relNotice, @NonNull RelativeLayout relRemarks,
      @NonNull ToggleButton tbNotify, @NonNull NumPickView_0_1 timeHour,
      @NonNull NumPickView_0_1 timeMinute, @NonNull TextView tv1, @NonNull TextView tvCancel,
      @NonNull TextView tvNotice, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5, @NonNull TextView tvWeek6,
      @NonNull TextView tvWeek7, @NonNull View view1) {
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
    return rootView;
  }

  @NonNull
  public static PopupEditTiming01Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated from any container and the
    // root is left unattached, so the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditTiming01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only shapes the root's
    // layout params and the returned view is the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.popup_edit_timing_0_1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this line throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each required child in declaration order and reports only the
   * first one absent. For example, if rel_1 is found but rel_2 is not, id still holds R.id.rel_2
   * when the block exits, and the later children are never searched.
   */
  @NonNull
  public static PopupEditTiming01Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.tb_notify;
      ToggleButton tbNotify = ViewBindings.findChildViewById(rootView, id);
      if (tbNotify == null) {
        break missingId;
      }

      id = R.id.time_hour;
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
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. rootView must itself be a
      // RelativeLayout, or this cast throws ClassCastException even though every child was found.
      return new PopupEditTiming01Binding((RelativeLayout) rootView, rel1, rel2, rel3, relAction,
          relNotice, relRemarks, tbNotify, timeHour, timeMinute, tv1, tvCancel, tvNotice, tvSave,
          tvTitle, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7, view1);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // an entry such as rel_2 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
