/*
 * Wraps the adapter_custom_scenes_0_2 layout, holding its RelativeLayout root, a
 * GradientCircleView_0_2, an ImageView and a TextView in final fields. The inflate overloads
 * produce the view tree and delegate to bind, which checks each required child in turn and builds
 * the holder only if all of them are found. The first child that is missing is named in a
 * NullPointerException.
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
import com.sylatia.bolang.ui.view.device_0_2.GradientCircleView_0_2;

public final class AdapterCustomScenes02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_0_2 gradientCircleView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView scenesName;

  private AdapterCustomScenes02Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_0_2 gradientCircleView, @NonNull ImageView ivChange,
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
  public static AdapterCustomScenes02Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout parameters and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomScenes02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout parameters; addView below attaches it
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_custom_scenes_0_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomScenes02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup so that a break reports exactly the view that was not
    // found; gradientCircleView is checked first, then iv_change, then scenes_name.
    missingId: {
      id = R.id.gradientCircleView;
      GradientCircleView_0_2 gradientCircleView = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircleView == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      // rel needs no lookup because it is the root itself; it cannot be missing and is the same
      // object as getRoot().
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type.
      return new AdapterCustomScenes02Binding((RelativeLayout) rootView, gradientCircleView,
          ivChange, rel, scenesName);
    }
    // The exception text carries the full resource name, such as com.sylatia.bolang:id/iv_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
