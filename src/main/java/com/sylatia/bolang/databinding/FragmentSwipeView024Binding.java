/*
 * Binds an inflated layout to typed, final references for 17 child views plus the root, including
 * three MyGridView grids, a HorizontalScrollView, a ScrollView and several RelativeLayout
 * containers. inflate always ends in bind, and bind looks up each id in a fixed order, throwing on
 * the first one that is absent. The root is both returned by getRoot and stored in the public
 * popup field.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;

/**
 * The public fields hold the views bind found; none of them changes after construction.
 */
public final class FragmentSwipeView024Binding implements ViewBinding {
  /**
   * Holds the same reference as popup, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView customizeScenes;

  @NonNull
  public final MyGridView defaultScenes;

  @NonNull
  public final MyGridView defaultScenesType;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivMusicSwitch;

  @NonNull
  public final ImageView ivTimeSwitch;

  /**
   * Never looked up by id; bind assigns the root view itself, so popup == getRoot() for every
   * instance.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final HorizontalScrollView progressHorizontal;

  @NonNull
  public final RelativeLayout rel0;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel11;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout relAddScenes;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  /**
   * Declared as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind. rootView and popup always receive the same object.
   */
  private FragmentSwipeView024Binding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView customizeScenes, @NonNull MyGridView defaultScenes,
      @NonNull MyGridView defaultScenesType, @NonNull ImageView ivLightSwitch,
      @NonNull ImageView ivMusicSwitch, @NonNull ImageView ivTimeSwitch,
      @NonNull RelativeLayout popup, @NonNull HorizontalScrollView progressHorizontal,
      @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel11,
      @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout relAddScenes, @NonNull RelativeLayout relOverall,
      @NonNull ScrollView scrollView, @NonNull TextView tv1, @NonNull View view1) {
    this.rootView = rootView;
    this.customizeScenes = customizeScenes;
    this.defaultScenes = defaultScenes;
    this.defaultScenesType = defaultScenesType;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMusicSwitch = ivMusicSwitch;
    this.ivTimeSwitch = ivTimeSwitch;
    this.popup = popup;
    this.progressHorizontal = progressHorizontal;
    this.rel0 = rel0;
    this.rel1 = rel1;
    this.rel11 = rel11;
    this.rel12 = rel12;
    this.rel2 = rel2;
    this.relAddScenes = relAddScenes;
    this.relOverall = relOverall;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same approach as other bindings: parent supplies LayoutParams while the call still returns
    // the inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_2_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that contains every id below, searched below the root only. It
   * returns a full binding or throws.
   */
  @NonNull
  public static FragmentSwipeView024Binding bind(@NonNull View rootView) {
    int id;
    // Only the missing-view path leaves this block without returning.
    missingId: {
      id = R.id.customize_scenes;
      MyGridView customizeScenes = ViewBindings.findChildViewById(rootView, id);
      if (customizeScenes == null) {
        break missingId;
      }

      id = R.id.default_scenes;
      MyGridView defaultScenes = ViewBindings.findChildViewById(rootView, id);
      if (defaultScenes == null) {
        break missingId;
      }

      id = R.id.default_scenes_type;
      MyGridView defaultScenesType = ViewBindings.findChildViewById(rootView, id);
      if (defaultScenesType == null) {
        break missingId;
      }

      id = R.id.iv_light_switch;
      ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_music_switch;
      ImageView ivMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSwitch == null) {
        break missingId;
      }

      id = R.id.iv_time_switch;
      ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSwitch == null) {
        break missingId;
      }

      // The root is taken as popup directly because the lookups below only search children. The
      // cast runs before the lookups from progress_horizontal onward. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, even if some of those later ids
      // are also missing.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.progress_horizontal;
      HorizontalScrollView progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.rel_0;
      RelativeLayout rel0 = ViewBindings.findChildViewById(rootView, id);
      if (rel0 == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_1_1;
      RelativeLayout rel11 = ViewBindings.findChildViewById(rootView, id);
      if (rel11 == null) {
        break missingId;
      }

      id = R.id.rel_12;
      RelativeLayout rel12 = ViewBindings.findChildViewById(rootView, id);
      if (rel12 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_addScenes;
      RelativeLayout relAddScenes = ViewBindings.findChildViewById(rootView, id);
      if (relAddScenes == null) {
        break missingId;
      }

      id = R.id.rel_overall;
      RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
      if (relOverall == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      // With View as the target type, only a missing id can stop this lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as popup. The second cast cannot fail,
      // since it already succeeded for popup.
      return new FragmentSwipeView024Binding((RelativeLayout) rootView, customizeScenes,
          defaultScenes, defaultScenesType, ivLightSwitch, ivMusicSwitch, ivTimeSwitch, popup,
          progressHorizontal, rel0, rel1, rel11, rel12, rel2, relAddScenes, relOverall, scrollView,
          tv1, view1);
    }
    // id names the first absent view in lookup order. For example, if only scrollView is missing,
    // the message reports that resource, and tv_1 and view_1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
