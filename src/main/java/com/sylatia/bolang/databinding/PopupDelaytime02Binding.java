/*
 * Wraps the popup_delaytime_0_2 layout in a binding built by one call to bind. inflate produces a
 * detached root, adds it to the parent only when the caller requests it, and forwards the root to
 * bind. bind fetches each required child by id in a fixed sequence and stops at the first one that
 * is not found. It then either throws with that id's resource name or passes the root and all
 * eighteen children to the private constructor. The resulting object only stores the references
 * and has no behaviour beyond getRoot.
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
 * Binding for popup_delaytime_0_2; identical in structure to the 0_0 and 0_1 bindings, with both
 * pickers NumPickView_0_1 as there.
 */
public final class PopupDelaytime02Binding implements ViewBinding {
  /**
   * Stored with the narrow RelativeLayout type that bind casts to, and handed out by getRoot.
   */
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
   * time_hour and time_minute in the 0_2 layout must both be NumPickView_0_1 to match these field
   * types.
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

  /**
   * Only bind calls this, so each non-null argument has already been checked by a successful
   * lookup.
   */
  private PopupDelaytime02Binding(@NonNull RelativeLayout rootView, @NonNull TextView hour,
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
    return rootView;
  }

  @NonNull
  public static PopupDelaytime02Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no attachment, to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDelaytime02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. Attaching happens on the next
    // lines, so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.popup_delaytime_0_2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the caller set attachToParent with a null parent, before
      // any lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDelaytime02Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call with id
    // holding the id that failed. If tv_1 and tv_reset are both absent, only tv_1 is reported
    // because it is checked earlier.
    missingId: {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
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
      // The view found under time_hour must be a NumPickView_0_1 to match this local's declared
      // type.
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

      // Runs only when every lookup returned a view. A root that is not a RelativeLayout then
      // fails here with ClassCastException.
      return new PopupDelaytime02Binding((RelativeLayout) rootView, hour, hour2, ivBack, rel1,
          relSetDelay, relShowDelay, relTimeHour, relTimeMinute, relTitle, timeHour, timeMinute,
          tv1, tv2, tvConfirm, tvMinute, tvReset, tvShutDown, tvTime);
    }
    // getResourceName returns the qualified form, so an absent rel_title is reported with a name
    // ending in ":id/rel_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence as a NullPointerException carrying that name, rather than returning a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
