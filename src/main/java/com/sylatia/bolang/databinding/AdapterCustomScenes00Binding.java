/*
 * Wraps the adapter_custom_scenes_0_0 layout in an object with final, typed references to its
 * RelativeLayout root, a GradientCircleView_0_0, an ImageView, two nested RelativeLayouts and a
 * TextView. Either inflate overload inflates the layout and hands the tree to bind, which looks up
 * each required child in a fixed order and fails with the missing view's resource name. Once
 * built, the object only holds references and never changes them.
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
import com.sylatia.bolang.ui.view.device_0_0.GradientCircleView_0_0;

public final class AdapterCustomScenes00Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_0_0 gradientCircleView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final TextView scenesName;

  private AdapterCustomScenes00Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_0_0 gradientCircleView, @NonNull ImageView ivChange,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull TextView scenesName) {
    this.rootView = rootView;
    this.gradientCircleView = gradientCircleView;
    this.ivChange = ivChange;
    this.rel = rel;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.scenesName = scenesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomScenes00Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomScenes00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only for layout parameters; the manual
    // addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_custom_scenes_0_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomScenes00Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order gradientCircleView, iv_change, rel_1, rel_2, scenes_name, and id is
    // updated before each one. The first child that is missing stops the block and becomes the id
    // that is reported.
    missingId: {
      id = R.id.gradientCircleView;
      GradientCircleView_0_0 gradientCircleView = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircleView == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      // rel is not looked up by id: it is the root itself, so it can never be missing, and rel and
      // getRoot() return the same object.
      RelativeLayout rel = (RelativeLayout) rootView;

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

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new AdapterCustomScenes00Binding((RelativeLayout) rootView, gradientCircleView,
          ivChange, rel, rel1, rel2, scenesName);
    }
    // If rel_2 is the first child missing, id holds R.id.rel_2 and the message ends with a name
    // like com.sylatia.bolang:id/rel_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
