/*
 * Holds typed references to the views of the popup_select_time_1_2 layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind searches for each required
 * child by id in a fixed order, throws at the first one that is absent, and otherwise hands them
 * all to the private constructor. getRoot returns the same RelativeLayout that bind was given.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class PopupSelectTime12Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout only after every
   * child lookup has passed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout relAlarm;

  @NonNull
  public final RelativeLayout relCountdown;

  @NonNull
  public final RelativeLayout relTime;

  private PopupSelectTime12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull RelativeLayout relAlarm, @NonNull RelativeLayout relCountdown,
      @NonNull RelativeLayout relTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ll = ll;
    this.relAlarm = relAlarm;
    this.relCountdown = relCountdown;
    this.relTime = relTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectTime12Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectTime12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always starts from the layout's own root; parent
    // is still passed so the inflater can build layout params for it. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_select_time_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectTime12Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so breaking out of this labelled block leaves id on the
    // first missing view. With iv_1 found and iv_2 absent, the error names iv_2 and the later ids
    // are never searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rel_alarm;
      RelativeLayout relAlarm = ViewBindings.findChildViewById(rootView, id);
      if (relAlarm == null) {
        break missingId;
      }

      id = R.id.rel_countdown;
      RelativeLayout relCountdown = ViewBindings.findChildViewById(rootView, id);
      if (relCountdown == null) {
        break missingId;
      }

      id = R.id.rel_time;
      RelativeLayout relTime = ViewBindings.findChildViewById(rootView, id);
      if (relTime == null) {
        break missingId;
      }

      return new PopupSelectTime12Binding((RelativeLayout) rootView, iv1, iv2, iv3, ivClose, ll,
          relAlarm, relCountdown, relTime);
    }
    // getResourceName returns the qualified package:type/entry form, so the message names the
    // missing id rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
