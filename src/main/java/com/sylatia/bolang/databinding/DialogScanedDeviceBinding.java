/*
 * Gives typed access to the views of the dialog layout that shows a device: an image, a label, a
 * title, two containers and cancel and confirm labels. inflate builds the layout and passes its
 * root to bind, and bind can also be called directly on a view already built from that layout.
 * bind finds six children in a fixed order and casts the root partway through, and it builds the
 * instance only when every step succeeds, so none of its public fields are null.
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

public final class DialogScanedDeviceBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final TextView deviceTv;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by looking up a child.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogScanedDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deviceIv,
      @NonNull TextView deviceTv, @NonNull RelativeLayout dialogView, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deviceIv = deviceIv;
    this.deviceTv = deviceTv;
    this.dialogView = dialogView;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while keeping the returned view the
    // layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_scaned_device, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanedDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below with id still holding the id just tried; only a
    // run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_tv;
      TextView deviceTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTv == null) {
        break missingId;
      }

      // Cast only after device_iv and device_tv are found, so a missing one of those is reported
      // before a wrong root type can raise ClassCastException.
      RelativeLayout dialogView = (RelativeLayout) rootView;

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogScanedDeviceBinding((RelativeLayout) rootView, deviceIv, deviceTv,
          dialogView, rel1, rel2, tvCancel, tvConfirm, tvTitle);
    }
    // For example, if rel_2 is absent, the three earlier lookups succeed and the message ends with
    // a name in the form package:id/rel_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
