/*
 * Wraps the adapter_item_custom_scenes_0_0 layout, with final references to its RelativeLayout
 * root, a GradientCircleView_0_0, two ImageViews and a nested RelativeLayout. The inflate
 * overloads inflate the layout and delegate to bind, which checks four required children in order.
 * It returns an immutable holder when all are found, or a NullPointerException naming the first
 * missing child.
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
import com.sylatia.bolang.ui.view.device_0_0.GradientCircleView_0_0;

public final class AdapterItemCustomScenes00Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView_0_0 gradientCircleView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relSelect;

  private AdapterItemCustomScenes00Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_0_0 gradientCircleView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relSelect) {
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
  public static AdapterItemCustomScenes00Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomScenes00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only for layout parameters; addView below
    // attaches the root and requires parent non-null.
    View root = inflater.inflate(R.layout.adapter_item_custom_scenes_0_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomScenes00Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run gradientCircleView, iv_add, iv_delete, then rel_select, with id set before each
    // lookup. If both iv_add and rel_select are missing, only iv_add is reported.
    missingId: {
      id = R.id.gradientCircleView;
      GradientCircleView_0_0 gradientCircleView = ViewBindings.findChildViewById(rootView, id);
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

      // rel is the root itself rather than a looked-up child, so it cannot be missing and is the
      // same object as getRoot().
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_select;
      RelativeLayout relSelect = ViewBindings.findChildViewById(rootView, id);
      if (relSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterItemCustomScenes00Binding((RelativeLayout) rootView, gradientCircleView,
          ivAdd, ivDelete, rel, relSelect);
    }
    // The resource name, such as com.sylatia.bolang:id/iv_delete, is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
