/*
 * Binds the fragment_swipe_base_0_3 layout to typed final fields. The layout is a RelativeLayout
 * root with a single ivPage image, a rel1 container, back, device-name, fragment-name and setting
 * labels, and a MyViewPager. inflate builds the tree and passes its root to bind. bind searches
 * seven required children by ID in order and returns a binding only when all exist. topLine is the
 * root view itself, not a child.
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

public final class FragmentSwipeBase03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPage;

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
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private FragmentSwipeBase03Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPage,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout topLine, @NonNull TextView tvBack,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFragmentName, @NonNull TextView tvSetting,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.ivPage = ivPage;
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
  public static FragmentSwipeBase03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBase03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached during inflation. It is added
    // only when attachToParent is true, which requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_swipe_base_0_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBase03Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a null result breaks out carrying the first missing view's
    // ID to the exception code, and no later lookup runs.
    missingId: {
      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      // topLine comes from the root without a search, so it can't be reported missing. A
      // non-RelativeLayout root throws ClassCastException here.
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

      return new FragmentSwipeBase03Binding((RelativeLayout) rootView, ivPage, rel1, topLine, tvBack,
          tvDeviceName, tvFragmentName, tvSetting, viewPager);
    }
    // Converts the recorded ID into its resource name for a readable message naming the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
