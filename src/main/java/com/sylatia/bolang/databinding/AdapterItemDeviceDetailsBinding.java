/*
 * Holds typed references to the four child views of the adapter_item_device_details layout and to
 * its root RelativeLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and either returns a binding with every field set, or throws naming the first id it
 * could not find. The fields are final and the constructor is private, so an instance only comes
 * out of bind after all four lookups have succeeded.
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

public final class AdapterItemDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceComm;

  @NonNull
  public final ImageView deviceIoc;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RelativeLayout relDevice;

  private AdapterItemDeviceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceComm, @NonNull ImageView deviceIoc, @NonNull TextView deviceName,
      @NonNull RelativeLayout relDevice) {
    this.rootView = rootView;
    this.deviceComm = deviceComm;
    this.deviceIoc = deviceIoc;
    this.deviceName = deviceName;
    this.relDevice = relDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below. The parent, when given, still supplies layout
    // params for the root, while attachToParent alone decides the addView call. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeviceDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of missingId with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.device_comm;
      TextView deviceComm = ViewBindings.findChildViewById(rootView, id);
      if (deviceComm == null) {
        break missingId;
      }

      id = R.id.device_ioc;
      ImageView deviceIoc = ViewBindings.findChildViewById(rootView, id);
      if (deviceIoc == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.rel_device;
      RelativeLayout relDevice = ViewBindings.findChildViewById(rootView, id);
      if (relDevice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterItemDeviceDetailsBinding((RelativeLayout) rootView, deviceComm, deviceIoc,
          deviceName, relDevice);
    }
    // getResourceName returns the package:type/entry form, so a missing device_ioc gives a message
    // ending in id/device_ioc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
