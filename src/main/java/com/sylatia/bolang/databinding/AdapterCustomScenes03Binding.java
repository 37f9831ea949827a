/*
 * Wraps the adapter_custom_scenes_0_3 layout, keeping its RelativeLayout root, a
 * GradientCircleView_0_3, an ImageView and a TextView as final fields. Both inflate overloads
 * build the tree and finish in bind, which looks up the required children in a fixed order. bind
 * returns the holder only when every child is found and otherwise throws, naming the first one
 * that is missing.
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
import com.sylatia.bolang.ui.view.device_0_3.GradientCircleView_0_3;

public final class AdapterCustomScenes03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_0_3 gradientCircleView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView scenesName;

  private AdapterCustomScenes03Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_0_3 gradientCircleView, @NonNull ImageView ivChange,
      @NonNull RelativeLayout rel, @NonNull TextView scenesName) {
    this.rootView = rootView;
    this.gradientCircleView = gradientCircleView;
    this.ivChange = ivChange;
    this.rel = rel;
    this.scenesName = scenesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomScenes03Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomScenes03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is consulted only for layout parameters; the explicit
    // addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_custom_scenes_0_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomScenes03Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view; the checks run
    // gradientCircleView, iv_change, scenes_name.
    missingId: {
      id = R.id.gradientCircleView;
      GradientCircleView_0_3 gradientCircleView = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircleView == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      // rel is simply the root cast to RelativeLayout, so it is never missing and matches
      // getRoot().
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a RelativeLayout.
      return new AdapterCustomScenes03Binding((RelativeLayout) rootView, gradientCircleView,
          ivChange, rel, scenesName);
    }
    // The message gets a full name such as com.sylatia.bolang:id/gradientCircleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
