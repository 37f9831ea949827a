/*
 * Gives typed, non-null access to the children of the popup_delaytime_1_2 layout, so callers reach
 * each view through a field instead of looking it up. Both inflate methods inflate that layout and
 * hand its root to bind, while bind can also be called on a root inflated elsewhere. bind resolves
 * each child ID in a fixed order and then does one of two things: it passes every view to the
 * private constructor, or it throws naming the first ID it could not find. The binding keeps no
 * state besides these final references, set once and never changed.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_1_0.DelayTimeCircleProgress_1_0;

public final class PopupDelaytime12Binding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot. bind casts the passed view to
   * RelativeLayout, so a root of another class fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from a lookup typed as DelayTimeCircleProgress_1_0, so a view with this ID of another
   * class fails with ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final DelayTimeCircleProgress_1_0 delayTimeCircleProgress;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hour2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivRemind2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll30;

  @NonNull
  public final LinearLayout ll60;

  @NonNull
  public final RelativeLayout rel11;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout relSetDelay;

  @NonNull
  public final RelativeLayout relShowDelay;

  @NonNull
  public final RelativeLayout relTimeHour;

  @NonNull
  public final RelativeLayout relTimeMinute;

  @NonNull
  public final NumberPickerView timeHour;

  @NonNull
  public final NumberPickerView timeMinute;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvRemind1;

  @NonNull
  public final TextView tvRemind2;

  @NonNull
  public final TextView tvRemind3;

  @NonNull
  public final TextView tvRemind4;

  @NonNull
  public final TextView tvShutDown;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime1;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * null-checked, which keeps every public field non-null. Many neighbouring parameters share a
   * type, so the argument order in bind must match this list exactly; a swap would still compile.
   */
  private PopupDelaytime12Binding(@NonNull RelativeLayout rootView,
      @NonNull DelayTimeCircleProgress_1_0 delayTimeCircleProgress, @NonNull TextView hour,
      @NonNull TextView hour2, @NonNull ImageView ivClose, @NonNull ImageView ivRemind,
      @NonNull ImageView ivRemind2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll10,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll30, @NonNull LinearLayout ll60,
      @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout relSetDelay, @NonNull RelativeLayout relShowDelay,
      @NonNull RelativeLayout relTimeHour, @NonNull RelativeLayout relTimeMinute,
      @NonNull NumberPickerView timeHour, @NonNull NumberPickerView timeMinute,
      @NonNull TextView tvMinute, @NonNull TextView tvRemind1, @NonNull TextView tvRemind2,
      @NonNull TextView tvRemind3, @NonNull TextView tvRemind4, @NonNull TextView tvShutDown,
      @NonNull TextView tvStart, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.delayTimeCircleProgress = delayTimeCircleProgress;
    this.hour = hour;
    this.hour2 = hour2;
    this.ivClose = ivClose;
    this.ivRemind = ivRemind;
    this.ivRemind2 = ivRemind2;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll3 = ll3;
    this.ll30 = ll30;
    this.ll60 = ll60;
    this.rel11 = rel11;
    this.rel2 = rel2;
    this.relSetDelay = relSetDelay;
    this.relShowDelay = relShowDelay;
    this.relTimeHour = relTimeHour;
    this.relTimeMinute = relTimeMinute;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.tvMinute = tvMinute;
    this.tvRemind1 = tvRemind1;
    this.tvRemind2 = tvRemind2;
    this.tvRemind3 = tvRemind3;
    this.tvRemind4 = tvRemind4;
    this.tvShutDown = tvShutDown;
    this.tvStart = tvStart;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDelaytime12Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout parameters
    // for, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDelaytime12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. parent is still
    // passed so the root gets layout parameters built for it.
    View root = inflater.inflate(R.layout.popup_delaytime_1_2, parent, false);
    // With attachToParent true the parent must be non-null; a null parent throws
    // NullPointerException here before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDelaytime12Binding bind(@NonNull View rootView) {
    // id is set before each lookup. When a null check breaks out of the labelled block, it still
    // holds the ID that was not found, which the code after the block turns into the error
    // message.
    int id;
    // Lookups run in this order and the first null ends the block, so only one missing view is
    // reported: with both tv_remind2 and tv_time1 absent, the message names tv_remind2.
    missingId: {
      id = R.id.delayTimeCircleProgress;
      // findChildViewById is generic and returns whatever type the variable asks for, so the
      // checked cast happens on this assignment.
      DelayTimeCircleProgress_1_0 delayTimeCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeCircleProgress == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_2;
      TextView hour2 = ViewBindings.findChildViewById(rootView, id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.iv_remind2;
      ImageView ivRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_10;
      LinearLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_30;
      LinearLayout ll30 = ViewBindings.findChildViewById(rootView, id);
      if (ll30 == null) {
        break missingId;
      }

      id = R.id.ll_60;
      LinearLayout ll60 = ViewBindings.findChildViewById(rootView, id);
      if (ll60 == null) {
        break missingId;
      }

      // IDs map to names with underscores removed and the next character capitalised, so rel_1_1
      // is held as rel11, just as hour_2 above is held as hour2.
      id = R.id.rel_1_1;
      RelativeLayout rel11 = ViewBindings.findChildViewById(rootView, id);
      if (rel11 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_set_delay;
      RelativeLayout relSetDelay = ViewBindings.findChildViewById(rootView, id);
      if (relSetDelay == null) {
        break missingId;
      }

      id = R.id.rel_show_delay;
      RelativeLayout relShowDelay = ViewBindings.findChildViewById(rootView, id);
      if (relShowDelay == null) {
        break missingId;
      }

      id = R.id.rel_time_hour;
      RelativeLayout relTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (relTimeHour == null) {
        break missingId;
      }

      id = R.id.rel_time_minute;
      RelativeLayout relTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (relTimeMinute == null) {
        break missingId;
      }

      id = R.id.time_hour;
      NumberPickerView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_minute;
      NumberPickerView timeMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_remind1;
      TextView tvRemind1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind1 == null) {
        break missingId;
      }

      id = R.id.tv_remind2;
      TextView tvRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind2 == null) {
        break missingId;
      }

      id = R.id.tv_remind3;
      TextView tvRemind3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind3 == null) {
        break missingId;
      }

      id = R.id.tv_remind4;
      TextView tvRemind4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind4 == null) {
        break missingId;
      }

      id = R.id.tv_shut_down;
      TextView tvShutDown = ViewBindings.findChildViewById(rootView, id);
      if (tvShutDown == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The cast of rootView is the last check; it
      // succeeds only if the root itself is a RelativeLayout, which none of the lookups test.
      return new PopupDelaytime12Binding((RelativeLayout) rootView, delayTimeCircleProgress, hour,
          hour2, ivClose, ivRemind, ivRemind2, ll1, ll10, ll3, ll30, ll60, rel11, rel2,
          relSetDelay, relShowDelay, relTimeHour, relTimeMinute, timeHour, timeMinute, tvMinute,
          tvRemind1, tvRemind2, tvRemind3, tvRemind4, tvShutDown, tvStart, tvTime1);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its full
    // resource name, so the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
