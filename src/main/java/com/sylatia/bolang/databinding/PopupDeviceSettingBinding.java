/*
 * Holds typed references to the views of the popup_device_setting layout, whose root is a
 * RelativeLayout. A caller either inflates the layout through one of the inflate methods, which
 * pass the new view tree to bind, or calls bind on a tree it already has. bind looks up each
 * required child by id, stops at the first one it cannot find, and throws with that id's resource
 * name. When every lookup succeeds it builds an instance whose fields point at those same view
 * objects.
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

public final class PopupDeviceSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever view it receives to
   * RelativeLayout, so a root of any other type fails with a ClassCastException before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final RelativeLayout relIcon;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private PopupDeviceSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deviceImg,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout relAddress,
      @NonNull RelativeLayout relIcon, @NonNull RelativeLayout relName, @NonNull TextView tvAddress,
      @NonNull TextView tvBack, @NonNull TextView tvDeviceName, @NonNull TextView tvRemove,
      @NonNull TextView tvV1, @NonNull TextView tvV2) {
    this.rootView = rootView;
    this.deviceImg = deviceImg;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.relAddress = relAddress;
    this.relIcon = relIcon;
    this.relName = relName;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvDeviceName = tvDeviceName;
    this.tvRemove = tvRemove;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; when LayoutInflater attaches, it
    // returns parent instead. parent is still used to build the root's layout parameters, and
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.popup_device_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeviceSettingBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was not found.
    int id;
    // Any lookup that comes back null leaves this labeled block early and skips construction. The
    // return inside runs only when all twelve lookups succeed.
    missingId: {
      id = R.id.device_img;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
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

      id = R.id.rel_address;
      RelativeLayout relAddress = ViewBindings.findChildViewById(rootView, id);
      if (relAddress == null) {
        break missingId;
      }

      id = R.id.rel_icon;
      RelativeLayout relIcon = ViewBindings.findChildViewById(rootView, id);
      if (relIcon == null) {
        break missingId;
      }

      id = R.id.rel_name;
      RelativeLayout relName = ViewBindings.findChildViewById(rootView, id);
      if (relName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_v1;
      TextView tvV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tv_v2;
      TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvV2 == null) {
        break missingId;
      }

      return new PopupDeviceSettingBinding((RelativeLayout) rootView, deviceImg, rel1, rel2,
          relAddress, relIcon, relName, tvAddress, tvBack, tvDeviceName, tvRemove, tvV1, tvV2);
    }
    // Reached only through a break. id is the first missing view in lookup order: if tv_address
    // and tv_back were both absent, the message would name only tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
