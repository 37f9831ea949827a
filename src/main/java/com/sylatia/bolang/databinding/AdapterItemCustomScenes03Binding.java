/*
 * Binds the adapter_item_custom_scenes_0_3 layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds each required child and stops at the first one missing;
 * otherwise it returns a single binding holding all of them. relSelect is typed as plain View, so
 * the rel_select element may be any view class.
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
import com.sylatia.bolang.ui.view.device_0_3.GradientCircleView_0_3;

public final class AdapterItemCustomScenes03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_0_3 gradientCircleView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Typed as View, so bind accepts any class for rel_select; callers needing RelativeLayout or
   * other subclass methods must cast it themselves.
   */
  @NonNull
  public final View relSelect;

  private AdapterItemCustomScenes03Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_0_3 gradientCircleView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rel, @NonNull View relSelect) {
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
  public static AdapterItemCustomScenes03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomScenes03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout params. A true attachToParent needs
    // a non-null parent for addView below.
    View root = inflater.inflate(R.layout.adapter_item_custom_scenes_0_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomScenes03Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.gradientCircleView;
      GradientCircleView_0_3 gradientCircleView = ViewBindings.findChildViewById(rootView, id);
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

      // rel and rootView end up as the same object; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_select;
      // No cast beyond View here, so a rel_select of any view type passes, and only its absence
      // leads to the exception.
      View relSelect = ViewBindings.findChildViewById(rootView, id);
      if (relSelect == null) {
        break missingId;
      }

      return new AdapterItemCustomScenes03Binding((RelativeLayout) rootView, gradientCircleView,
          ivAdd, ivDelete, rel, relSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
