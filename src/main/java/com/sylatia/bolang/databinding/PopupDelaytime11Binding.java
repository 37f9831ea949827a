/*
 * Binds the popup_delaytime_1_1 layout to typed, final references for 30 of its child views plus
 * its root. Either inflate method builds the view tree from the layout resource and passes its
 * root to bind. bind looks up each child by id in a fixed order and gives the whole set to the
 * private constructor. If any id is not found, bind throws instead of returning a binding. The
 * root must be a RelativeLayout because bind casts it. The fields are assigned once and never
 * change, so a binding stays tied to the one view tree it was built from.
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

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_1_0.DelayTimeCircleProgress_1_0;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;

public final class PopupDelaytime11Binding implements ViewBinding {
  /**
   * The top view of the inflated tree, which getRoot returns. It is typed as RelativeLayout
   * because bind casts the incoming root to that type before it calls the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id bind looks up. If it is absent, its id is the one named in the exception,
   * even when later ids are missing too.
   */
  @NonNull
  public final DelayTimeCircleProgress_1_0 delayTimeCircleProgress;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hour2;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivRemind2;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll30;

  @NonNull
  public final LinearLayout ll60;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel11;

  /**
   * The field is a LinearLayout even though other rel-prefixed fields are RelativeLayouts. bind
   * assigns the looked-up view to a LinearLayout local, so a layout element of another type fails
   * with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout rel2;

  @NonNull
  public final RelativeLayout relSetDelay;

  @NonNull
  public final RelativeLayout relShowDelay;

  @NonNull
  public final RelativeLayout relTimeHour;

  @NonNull
  public final RelativeLayout relTimeMinute;

  @NonNull
  public final NumPickView_0_1 timeHour;

  @NonNull
  public final NumPickView_0_1 timeMinute;

  @NonNull
  public final TextView titlePermanentTime;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelay;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  private PopupDelaytime11Binding(@NonNull RelativeLayout rootView,
      @NonNull DelayTimeCircleProgress_1_0 delayTimeCircleProgress, @NonNull TextView hour,
      @NonNull TextView hour2, @NonNull ImageView ivRemind, @NonNull ImageView ivRemind2,
      @NonNull LinearLayout ll10, @NonNull LinearLayout ll3, @NonNull LinearLayout ll30,
      @NonNull LinearLayout ll60, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel11,
      @NonNull LinearLayout rel2, @NonNull RelativeLayout relSetDelay,
      @NonNull RelativeLayout relShowDelay, @NonNull RelativeLayout relTimeHour,
      @NonNull RelativeLayout relTimeMinute, @NonNull NumPickView_0_1 timeHour,
      @NonNull NumPickView_0_1 timeMinute, @NonNull TextView titlePermanentTime,
      @NonNull TextView tvBack, @NonNull TextView tvDelay, @NonNull TextView tvMinute,
      @NonNull TextView tvRemind1, @NonNull TextView tvRemind2, @NonNull TextView tvRemind3,
      @NonNull TextView tvRemind4, @NonNull TextView tvShutDown, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.delayTimeCircleProgress = delayTimeCircleProgress;
    this.hour = hour;
    this.hour2 = hour2;
    this.ivRemind = ivRemind;
    this.ivRemind2 = ivRemind2;
    this.ll10 = ll10;
    this.ll3 = ll3;
    this.ll30 = ll30;
    this.ll60 = ll60;
    this.rel1 = rel1;
    this.rel11 = rel11;
    this.rel2 = rel2;
    this.relSetDelay = relSetDelay;
    this.relShowDelay = relShowDelay;
    this.relTimeHour = relTimeHour;
    this.relTimeMinute = relTimeMinute;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.titlePermanentTime = titlePermanentTime;
    this.tvBack = tvBack;
    this.tvDelay = tvDelay;
    this.tvMinute = tvMinute;
    this.tvRemind1 = tvRemind1;
    this.tvRemind2 = tvRemind2;
    this.tvRemind3 = tvRemind3;
    this.tvRemind4 = tvRemind4;
    this.tvShutDown = tvShutDown;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that was handed to bind, which is the layout's own root, not any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static PopupDelaytime11Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to resolve against. The
    // caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDelaytime11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root rather than
    // the parent, which bind needs. Passing the parent still lets the root get layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.popup_delaytime_1_1, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it here.
    // The view is attached before bind runs, so a failed lookup throws with the root already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDelaytime11Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path.
    // That path is reached only after one lookup has come back null, and id still holds the id of
    // that failed lookup.
    missingId: {
      id = R.id.delayTimeCircleProgress;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // If rootView is not a ViewGroup, every lookup returns null and the first id is reported
      // missing.
      DelayTimeCircleProgress_1_0 delayTimeCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeCircleProgress == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The id is hour_2 while the field is hour2. Renaming either side requires changing both the
      // lookup and the constructor argument order.
      id = R.id.hour_2;
      TextView hour2 = ViewBindings.findChildViewById(rootView, id);
      if (hour2 == null) {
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

      id = R.id.ll_10;
      LinearLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      // ll_3, ll_10, ll_30 and ll_60 are separate ids, each checked on its own. Removing one from
      // the layout makes bind fail at that step.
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

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_1_1;
      RelativeLayout rel11 = ViewBindings.findChildViewById(rootView, id);
      if (rel11 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      LinearLayout rel2 = ViewBindings.findChildViewById(rootView, id);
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

      // NumPickView_0_1 is assigned from the generic lookup here. A layout element of another
      // class under time_hour fails with ClassCastException at this assignment.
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

      id = R.id.title_permanent_time;
      TextView titlePermanentTime = ViewBindings.findChildViewById(rootView, id);
      if (titlePermanentTime == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor call
      // below.
      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // The cast happens only after all 30 child lookups have succeeded. A non-RelativeLayout root
      // therefore passes every lookup and then fails here with ClassCastException.
      return new PopupDelaytime11Binding((RelativeLayout) rootView, delayTimeCircleProgress, hour,
          hour2, ivRemind, ivRemind2, ll10, ll3, ll30, ll60, rel1, rel11, rel2, relSetDelay,
          relShowDelay, relTimeHour, relTimeMinute, timeHour, timeMinute, titlePermanentTime, tvBack,
          tvDelay, tvMinute, tvRemind1, tvRemind2, tvRemind3, tvRemind4, tvShutDown, tvStart, tvTime,
          tvTime1);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a null
    // result for tv_back yields a message ending in ":id/tv_back", which identifies the missing
    // view without decoding a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
