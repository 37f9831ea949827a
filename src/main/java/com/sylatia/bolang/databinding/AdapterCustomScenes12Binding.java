/*
 * Wraps the adapter_custom_scenes_1_2 layout, with final references to its RelativeLayout root, a
 * GradientCircleView_1_2, an ImageView, three nested RelativeLayouts and a TextView. The inflate
 * overloads inflate the layout and call bind, which checks six required children one after
 * another. It then returns a holder whose fields never change, or throws with the resource name of
 * the first child that is absent.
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
import com.sylatia.bolang.ui.view.device_1_2.GradientCircleView_1_2;

public final class AdapterCustomScenes12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_1_2 gradientCircleView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final TextView scenesName;

  private AdapterCustomScenes12Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_1_2 gradientCircleView, @NonNull ImageView ivChange,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull TextView scenesName) {
    this.rootView = rootView;
    this.gradientCircleView = gradientCircleView;
    this.ivChange = ivChange;
    this.rel = rel;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.scenesName = scenesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomScenes12Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomScenes12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; attaching happens
    // through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_custom_scenes_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomScenes12Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is gradientCircleView, iv_change, rel_1, rel_2, rel_3, scenes_name, and id
    // is set before each step. If both rel_1 and rel_3 are missing, only rel_1 is reported because
    // the block exits at the first failure.
    missingId: {
      id = R.id.gradientCircleView;
      GradientCircleView_1_2 gradientCircleView = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircleView == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      // rel is the root itself, not a child found by id, so it is always present and identical to
      // getRoot().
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

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new AdapterCustomScenes12Binding((RelativeLayout) rootView, gradientCircleView,
          ivChange, rel, rel1, rel2, rel3, scenesName);
    }
    // If rel_3 is the failing lookup, the message ends with a name like
    // com.sylatia.bolang:id/rel_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
