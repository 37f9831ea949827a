/*
 * Gives typed access to the views of the adapter_item_custom_scenes_1_0 layout: a
 * CustomizeCircleView_1_0, two ImageViews, a TextView and the RelativeLayout root. inflate creates
 * the tree from that layout and calls bind on its root. bind looks up the four children by id, in
 * order, and either builds the binding or throws naming the first id it could not find.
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
import com.sylatia.bolang.ui.view.device_1_0.CustomizeCircleView_1_0;

public final class AdapterItemCustomScenes10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizeCircleView_1_0 customizeCircleView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView scenesName;

  /**
   * Declared as ImageView and bound from id tv_delete; a view of another class under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvDelete;

  private AdapterItemCustomScenes10Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeCircleView_1_0 customizeCircleView, @NonNull ImageView ivChange,
      @NonNull RelativeLayout rel, @NonNull TextView scenesName, @NonNull ImageView tvDelete) {
    this.rootView = rootView;
    this.customizeCircleView = customizeCircleView;
    this.ivChange = ivChange;
    this.rel = rel;
    this.scenesName = scenesName;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCustomScenes10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomScenes10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only receives parent for layout params and never attaches. Attaching, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_custom_scenes_1_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomScenes10Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    // Lookup order is customizeCircleView, iv_change, scenes_name, tv_delete. If scenes_name and
    // tv_delete are both absent, only scenes_name is reported.
    missingId: {
      id = R.id.customizeCircleView;
      CustomizeCircleView_1_0 customizeCircleView = ViewBindings.findChildViewById(rootView, id);
      if (customizeCircleView == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      // The root doubles as rel, so this cast both fills rel and requires a RelativeLayout root.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new AdapterItemCustomScenes10Binding((RelativeLayout) rootView, customizeCircleView,
          ivChange, rel, scenesName, tvDelete);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
