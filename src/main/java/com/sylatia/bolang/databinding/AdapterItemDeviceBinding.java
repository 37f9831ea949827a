/*
 * Binds the adapter_item_device layout: a RelativeLayout root with two ImageViews, two TextViews
 * and an inner RelativeLayout. inflate creates the tree and passes its root to bind. bind finds
 * all five children by id in order and builds the binding only when each is present. Here rel is a
 * child looked up by id, not the root itself.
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

public final class AdapterItemDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final TextView deviceName;

  /**
   * Looked up under the root by id rel, rather than taken from the root as in the scene item
   * bindings.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView tvSwitch;

  private AdapterItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deviceImg,
      @NonNull TextView deviceName, @NonNull RelativeLayout rel, @NonNull TextView tvStatus,
      @NonNull ImageView tvSwitch) {
    this.rootView = rootView;
    this.deviceImg = deviceImg;
    this.deviceName = deviceName;
    this.rel = rel;
    this.tvStatus = tvStatus;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies layout params only. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    // Lookups run device_img, device_name, rel, tv_status, tv_switch. The first absent id breaks
    // out, so with device_name and tv_switch both missing, the message names device_name.
    missingId: {
      id = R.id.device_img;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      ImageView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout, after every child is found, so a root of
      // another class fails with ClassCastException at this point.
      return new AdapterItemDeviceBinding((RelativeLayout) rootView, deviceImg, deviceName, rel,
          tvStatus, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
