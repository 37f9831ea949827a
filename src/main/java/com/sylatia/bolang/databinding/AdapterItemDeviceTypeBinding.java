/*
 * Binds the adapter_item_device_type layout, whose only required child is a TextView, to a typed
 * holder. inflate produces the view tree and passes it to bind, which either returns the holder or
 * throws naming the missing id.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class AdapterItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceTypeName;

  private AdapterItemDeviceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceTypeName) {
    this.rootView = rootView;
    this.deviceTypeName = deviceTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching goes through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeviceTypeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of missingId with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.device_type_name;
      TextView deviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeName == null) {
        break missingId;
      }

      // Only one lookup comes before this, so the only missing-view message this method can
      // produce names device_type_name. A root that is not a RelativeLayout throws
      // ClassCastException instead.
      return new AdapterItemDeviceTypeBinding((RelativeLayout) rootView, deviceTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
