/*
 * Holds typed references to the views of the popup_delaytime_0_3 layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads end in bind. bind finds every
 * required child by id in a fixed order and builds an instance only when all of them are present.
 * The constructor is private, so every instance comes from bind and all of its fields are
 * non-null. A missing view stops binding with a NullPointerException that names that view's
 * resource entry.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;

/**
 * Instances never change: every view reference is final and is set once by the constructor.
 */
public final class PopupDelaytime03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hour2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relSetDelay;

  @NonNull
  public final RelativeLayout relShowDelay;

  @NonNull
  public final RelativeLayout relTimeHour;

  @NonNull
  public final RelativeLayout relTimeMinute;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * timeHour and timeMinute are fetched with NumPickView_0_1 as the target type. The views under
   * time_hour and time_minute must therefore be that class or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NumPickView_0_1 timeHour;

  @NonNull
  public final NumPickView_0_1 timeMinute;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShutDown;

  @NonNull
  public final TextView tvTime;

  private PopupDelaytime03Binding(@NonNull RelativeLayout rootView, @NonNull TextView hour,
      @NonNull TextView hour2, @NonNull ImageView ivBack, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relSetDelay, @NonNull RelativeLayout relShowDelay,
      @NonNull RelativeLayout relTimeHour, @NonNull RelativeLayout relTimeMinute,
      @NonNull RelativeLayout relTitle, @NonNull NumPickView_0_1 timeHour,
      @NonNull NumPickView_0_1 timeMinute, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvConfirm, @NonNull TextView tvMinute, @NonNull TextView tvReset,
      @NonNull TextView tvShutDown, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.hour = hour;
    this.hour2 = hour2;
    this.ivBack = ivBack;
    this.rel1 = rel1;
    this.relSetDelay = relSetDelay;
    this.relShowDelay = relShowDelay;
    this.relTimeHour = relTimeHour;
    this.relTimeMinute = relTimeMinute;
    this.relTitle = relTitle;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvMinute = tvMinute;
    this.tvReset = tvReset;
    this.tvShutDown = tvShutDown;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static PopupDelaytime03Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout params are not resolved against any container
    // and the view is left unattached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDelaytime03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToParent false, so the root gets layout params generated
    // by parent, then attaches by hand below. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_delaytime_0_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout that lacks any
    // required id fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static PopupDelaytime03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every successful path returns from inside this labeled block. Reaching the code after it
    // means id holds the first required view that was not found.
    missingId: {
      id = R.id.hour;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id, which is what the null checks rely on.
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_2;
      TextView hour2 = ViewBindings.findChildViewById(rootView, id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel_1 = ViewBindings.findChildViewById(rootView, id);
      if (rel_1 == null) {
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

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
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

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_shut_down;
      TextView tvShutDown = ViewBindings.findChildViewById(rootView, id);
      if (tvShutDown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails with
      // ClassCastException even after every child was found.
      return new PopupDelaytime03Binding((RelativeLayout) rootView, hour, hour2, ivBack, rel_1,
          relSetDelay, relShowDelay, relTimeHour, relTimeMinute, relTitle, timeHour, timeMinute,
          tv1, tv2, tvConfirm, tvMinute, tvReset, tvShutDown, tvTime);
    }
    // getResourceName gives the full package:type/entry name for id. Lookups stop at the first
    // miss, so if both tv_2 and tv_confirm are absent, only tv_2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
