/*
 * Wraps the adapter_item_custom_scenes_0_2 layout in an object whose final fields hold its views,
 * typed as GradientCircleView_0_2, ImageView and RelativeLayout. inflate creates the tree and
 * delegates to bind. bind resolves the children one id at a time and builds the instance only
 * after all of them are found; otherwise it throws. The layout must have a RelativeLayout root
 * with the four looked-up children.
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
import com.sylatia.bolang.ui.view.device_0_2.GradientCircleView_0_2;

public final class AdapterItemCustomScenes02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_0_2 gradientCircleView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relSelect;

  private AdapterItemCustomScenes02Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_0_2 gradientCircleView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rel, @NonNull RelativeLayout relSelect) {
    this.rootView = rootView;
    this.gradientCircleView = gradientCircleView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.rel = rel;
    this.relSelect = relSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCustomScenes02Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false: the root comes back
    // detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomScenes02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_custom_scenes_0_2, parent, false);
    // With attachToParent true, a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomScenes02Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.gradientCircleView;
      GradientCircleView_0_2 gradientCircleView = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircleView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // rel aliases the root. A root that is not a RelativeLayout throws ClassCastException here,
      // before rel_select is checked.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_select;
      RelativeLayout relSelect = ViewBindings.findChildViewById(rootView, id);
      if (relSelect == null) {
        break missingId;
      }

      return new AdapterItemCustomScenes02Binding((RelativeLayout) rootView, gradientCircleView,
          ivAdd, ivDelete, rel, relSelect);
    }
    // Reached only through a break, when id names the first absent view among the four checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
