/*
 * Gives typed, non-null access to the children of the popup_delaytime_2_0 layout. The inflate
 * methods inflate that layout and pass its root to bind; bind can also take a root inflated
 * elsewhere. bind looks up 25 child IDs in a fixed order and stops at the first one not found,
 * throwing an exception that names it. Otherwise it hands all views to the private constructor.
 * Apart from the final fields set there, the binding holds no state.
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
import com.sylatia.bolang.ui.view.device_2_0.DelayTimeCircleProgress_2_0;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;

public final class PopupDelaytime20Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the passed view to RelativeLayout, so a root of
   * any other class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under delayTimeCircle3Progress must be a DelayTimeCircleProgress_2_0; a view of
   * another class there throws ClassCastException in bind instead of being reported missing.
   */
  @NonNull
  public final DelayTimeCircleProgress_2_0 delayTimeCircle3Progress;

  @NonNull
  public final ImageView ivRemind;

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

  /**
   * Typed LinearLayout, unlike rel1 and the other rel fields, so code using it cannot rely on
   * RelativeLayout methods.
   */
  @NonNull
  public final LinearLayout rel2;

  @NonNull
  public final RelativeLayout relRelShowDelay1;

  @NonNull
  public final RelativeLayout relSetDelay;

  @NonNull
  public final RelativeLayout relShowDelay;

  @NonNull
  public final NumPickView_0_1 timeHour;

  @NonNull
  public final NumPickView_0_1 timeMinute;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRemind1;

  @NonNull
  public final TextView tvRemind2;

  @NonNull
  public final TextView tvRemind3;

  @NonNull
  public final TextView tvRemind4;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_1 is accepted; only its absence makes bind
   * fail.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after null-checking every view, so each public field is non-null.
   * Several adjacent parameters share a type, such as the eleven TextViews from tv1 to tvTitle.
   * Any reordering here must therefore be mirrored in bind's call, or the fields will hold the
   * wrong views with no compile error.
   */
  private PopupDelaytime20Binding(@NonNull RelativeLayout rootView,
      @NonNull DelayTimeCircleProgress_2_0 delayTimeCircle3Progress, @NonNull ImageView ivRemind,
      @NonNull LinearLayout ll10, @NonNull LinearLayout ll3, @NonNull LinearLayout ll30,
      @NonNull LinearLayout ll60, @NonNull RelativeLayout rel1, @NonNull LinearLayout rel2,
      @NonNull RelativeLayout relRelShowDelay1, @NonNull RelativeLayout relSetDelay,
      @NonNull RelativeLayout relShowDelay, @NonNull NumPickView_0_1 timeHour,
      @NonNull NumPickView_0_1 timeMinute, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBack, @NonNull TextView tvRemind1, @NonNull TextView tvRemind2,
      @NonNull TextView tvRemind3, @NonNull TextView tvRemind4, @NonNull TextView tvStart,
      @NonNull TextView tvStop, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.delayTimeCircle3Progress = delayTimeCircle3Progress;
    this.ivRemind = ivRemind;
    this.ll10 = ll10;
    this.ll3 = ll3;
    this.ll30 = ll30;
    this.ll60 = ll60;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.relRelShowDelay1 = relRelShowDelay1;
    this.relSetDelay = relSetDelay;
    this.relShowDelay = relShowDelay;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBack = tvBack;
    this.tvRemind1 = tvRemind1;
    this.tvRemind2 = tvRemind2;
    this.tvRemind3 = tvRemind3;
    this.tvRemind4 = tvRemind4;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDelaytime20Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root is unattached, and it gets layout parameters
    // only from whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDelaytime20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because inflating with attachment returns the parent, not
    // the layout root, and bind must receive the root it casts. The parent, when given, still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.popup_delaytime_2_0, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDelaytime20Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it is still the one that came back null.
    int id;
    // The labelled block lets each failed check jump straight to the error path. Success returns
    // from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.delayTimeCircle3Progress;
      DelayTimeCircleProgress_2_0 delayTimeCircle3Progress = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeCircle3Progress == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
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

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      // The variable's type makes this lookup a cast to LinearLayout, so a RelativeLayout under
      // rel_2 would throw ClassCastException here.
      LinearLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      // rel_rel_show_delay_1 becomes relRelShowDelay1: each underscore is dropped and the
      // following character upper-cased.
      id = R.id.rel_rel_show_delay_1;
      RelativeLayout relRelShowDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (relRelShowDelay1 == null) {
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

      id = R.id.time_hour;
      // Both time pickers use the same NumPickView_0_1 type. The IDs alone tell the hour picker
      // from the minute picker.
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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Declared as View, so no cast can fail on this assignment.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only when all 25 lookups returned a view. The RelativeLayout cast of rootView is the
      // one check left, and its failure does not produce the missing-view message.
      return new PopupDelaytime20Binding((RelativeLayout) rootView, delayTimeCircle3Progress,
          ivRemind, ll10, ll3, ll30, ll60, rel1, rel2, relRelShowDelay1, relSetDelay, relShowDelay,
          timeHour, timeMinute, tv1, tv2, tvBack, tvRemind1, tvRemind2, tvRemind3, tvRemind4,
          tvStart, tvStop, tvTime, tvTitle, view1);
    }
    // Turns the failed numeric ID into its resource name, so with tv_title absent the message
    // names that ID and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
