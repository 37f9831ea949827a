/*
 * Binds layout adapter_scenes_item_0_2 to typed fields: the RelativeLayout root, the image
 * iv_scenes_icon, the nested rel and the text scenes_name. inflate creates the tree and passes its
 * root to bind. bind finds each child in order, then calls the private constructor, or throws with
 * the first absent id.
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

public final class AdapterScenesItem02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScenesIcon;

  /**
   * Taken from a descendant lookup, not from the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView scenesName;

  private AdapterScenesItem02Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivScenesIcon, @NonNull RelativeLayout rel, @NonNull TextView scenesName) {
    this.rootView = rootView;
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
  public static AdapterScenesItem02Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the XML root layout
    // params go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenesItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_scenes_item_0_2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenesItem02Binding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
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

      // Example: iv_scenes_icon and rel found but scenes_name missing leaves id at
      // R.id.scenes_name, and the message names it.
      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      return new AdapterScenesItem02Binding((RelativeLayout) rootView, ivScenesIcon, rel,
          scenesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
