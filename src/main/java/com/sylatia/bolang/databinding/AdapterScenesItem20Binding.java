/*
 * Gives typed access to the children of the adapter_scenes_item_2_0 layout, so callers skip
 * repeated findViewById calls. Both inflate overloads lead into bind, which looks up each of the
 * four required children by id in a fixed order. It builds the object only when every one is
 * found, and otherwise throws naming the first absent id. The root view must be a RelativeLayout
 * because bind casts it. Every field is final, so a binding never changes after construction.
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
import com.sylatia.bolang.ui.view.device_2_0.HaloView_2_0;

public final class AdapterScenesItem20Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HaloView_2_0 haloView;

  @NonNull
  public final ImageView ivScenesIcon;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView scenesName;

  private AdapterScenesItem20Binding(@NonNull RelativeLayout rootView,
      @NonNull HaloView_2_0 haloView, @NonNull ImageView ivScenesIcon,
      @NonNull RelativeLayout rel, @NonNull TextView scenesName) {
    this.rootView = rootView;
    this.haloView = haloView;
    this.ivScenesIcon = ivScenesIcon;
    this.rel = rel;
    this.scenesName = scenesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenesItem20Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, and the inflated root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenesItem20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent. Attachment is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_scenes_item_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may also be called directly on a view inflated elsewhere from this layout.
    return bind(root);
  }

  @NonNull
  public static AdapterScenesItem20Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.haloView;
      HaloView_2_0 haloView = ViewBindings.findChildViewById(rootView, id);
      if (haloView == null) {
        break missingId;
      }

      id = R.id.iv_scenes_icon;
      ImageView ivScenesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScenesIcon == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      return new AdapterScenesItem20Binding((RelativeLayout) rootView, haloView, ivScenesIcon, rel,
          scenesName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
