/*
 * Wraps the adapter_custom_scenes_0_1 layout, exposing its RelativeLayout root, a
 * GradientCircleView_0_1, an ImageView and a TextView as final fields. The inflate overloads
 * create the view tree and pass it to bind, which verifies the three required children in order
 * and then builds the immutable holder. It throws with the resource name of the first child it
 * cannot find.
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
import com.sylatia.bolang.ui.view.device_0_1.GradientCircleView_0_1;

public final class AdapterCustomScenes01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_0_1 gradientCircleView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView scenesName;

  private AdapterCustomScenes01Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_0_1 gradientCircleView, @NonNull ImageView ivChange,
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
  public static AdapterCustomScenes01Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomScenes01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters only; attaching is
    // done explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_custom_scenes_0_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomScenes01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a child is absent the break carries that child's id
    // out of the block; the order is gradientCircleView, iv_change, then scenes_name.
    missingId: {
      id = R.id.gradientCircleView;
      GradientCircleView_0_1 gradientCircleView = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircleView == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      // rel is the root view itself rather than a looked-up child, so it is always present and
      // equals getRoot().
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new AdapterCustomScenes01Binding((RelativeLayout) rootView, gradientCircleView,
          ivChange, rel, scenesName);
    }
    // Builds the message from the full resource name, for example
    // com.sylatia.bolang:id/scenes_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
