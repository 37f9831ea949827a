/*
 * Binds the fragment_swipe_base_0_2 layout to typed final fields. The layout has a RelativeLayout
 * root with four image views, a rel1 container, back, device-name, fragment-name and setting
 * labels, and a MyViewPager. inflate creates the view tree and passes its root to bind. bind
 * checks ten required children by ID in order and creates the binding only after all are found.
 * topLine is simply the root cast to RelativeLayout, so it and getRoot() refer to the same view.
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
import com.sylatia.bolang.ui.view.MyViewPager;

public final class FragmentSwipeBase02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout topLine;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFragmentName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so only bind creates instances; it stores references as given and relies on bind for
   * the non-null guarantee.
   */
  private FragmentSwipeBase02Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout topLine, @NonNull TextView tvBack,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFragmentName, @NonNull TextView tvSetting,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.rel1 = rel1;
    this.topLine = topLine;
    this.tvBack = tvBack;
    this.tvDeviceName = tvDeviceName;
    this.tvFragmentName = tvFragmentName;
    this.tvSetting = tvSetting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeBase02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBase02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attachToRoot false defers
    // adding. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_swipe_base_0_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBase02Binding bind(@NonNull View rootView) {
    int id;
    // Each ID is saved in id just before its lookup. A null result breaks out with that ID still
    // set, so the error after the block names the first absent view, and the remaining lookups
    // never run.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      // The root stands in for topLine, so no lookup or null check is needed and id is not
      // touched. A root of any other class makes this cast throw ClassCastException.
      RelativeLayout topLine = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_fragmentName;
      TextView tvFragmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSwipeBase02Binding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, rel1,
          topLine, tvBack, tvDeviceName, tvFragmentName, tvSetting, viewPager);
    }
    // The recorded ID is turned into its resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
