/*
 * Wraps the adapter_custom_scenes_2_0 layout, holding its RelativeLayout root, a
 * GradientCircleView_2_0, an ImageView and a TextView in final fields. Both inflate overloads
 * create the tree and end in bind, which confirms the required children in a fixed order. bind
 * then builds the unchanging holder, or throws with the resource name of the first missing child.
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
import com.sylatia.bolang.ui.view.device_2_0.GradientCircleView_2_0;

public final class AdapterCustomScenes20Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_2_0 gradientCircle3View;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView scenesName;

  private AdapterCustomScenes20Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_2_0 gradientCircle3View, @NonNull ImageView ivChange,
      @NonNull RelativeLayout rel, @NonNull TextView scenesName) {
    this.rootView = rootView;
    this.gradientCircle3View = gradientCircle3View;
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
  public static AdapterCustomScenes20Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomScenes20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only for layout parameters; addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_custom_scenes_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomScenes20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The circle view is looked up by the id gradientCircle3View, then iv_change, then
    // scenes_name, and id is written before each lookup so a break reports the missing one.
    missingId: {
      id = R.id.gradientCircle3View;
      GradientCircleView_2_0 gradientCircle3View = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircle3View == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      // rel is the root view itself, so it never fails a lookup and is the same object getRoot()
      // returns.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterCustomScenes20Binding((RelativeLayout) rootView, gradientCircle3View,
          ivChange, rel, scenesName);
    }
    // The message carries the full name, for example com.sylatia.bolang:id/gradientCircle3View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
