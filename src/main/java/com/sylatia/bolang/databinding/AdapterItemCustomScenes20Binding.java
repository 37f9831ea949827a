/*
 * Binds the adapter_item_custom_scenes_2_0 layout, whose RelativeLayout root holds a
 * CustomizeCircleView_2_0, an ImageView and a second RelativeLayout. inflate creates that tree and
 * calls bind. bind looks up the three children by id and either returns a binding holding them
 * plus the root, or throws naming the first missing id.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_2_0.CustomizeCircleView_2_0;

public final class AdapterItemCustomScenes20Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizeCircleView_2_0 customizeCircleView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Refers to the root itself, not a child; bind sets it from rootView.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relColor;

  private AdapterItemCustomScenes20Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeCircleView_2_0 customizeCircleView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relColor) {
    this.rootView = rootView;
    this.customizeCircleView = customizeCircleView;
    this.ivBg = ivBg;
    this.rel = rel;
    this.relColor = relColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCustomScenes20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomScenes20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach. addView below
    // attaches, and throws on a null parent.
    View root = inflater.inflate(R.layout.adapter_item_custom_scenes_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomScenes20Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    // The order customizeCircleView, iv_bg, rel_color decides which id is reported when more than
    // one is missing.
    missingId: {
      id = R.id.customizeCircleView;
      CustomizeCircleView_2_0 customizeCircleView = ViewBindings.findChildViewById(rootView, id);
      if (customizeCircleView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_color;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
        break missingId;
      }

      return new AdapterItemCustomScenes20Binding((RelativeLayout) rootView, customizeCircleView,
          ivBg, rel, relColor);
    }
    // Only a break reaches here, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
