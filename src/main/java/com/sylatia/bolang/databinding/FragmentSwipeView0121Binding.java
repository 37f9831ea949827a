/*
 * Binds the layout fragment_swipe_view_0_1_2_1 the same way: inflate builds the view tree and
 * delegates to bind, and bind resolves a smaller fixed set of child IDs before building an
 * immutable holder. Several IDs, such as iv_light_switch, rel_overall and tb_breathe, also appear
 * in the other binding. Each binding searches only the tree it is given, though, so matching IDs
 * in two layouts do not conflict.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.NumberSeekBar;

/**
 * Thirteen child views plus the root, all in final fields.
 */
public final class FragmentSwipeView0121Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLaserSw;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivMusicSwitch;

  @NonNull
  public final ImageView ivPb3;

  @NonNull
  public final ImageView ivTimeSwitch;

  @NonNull
  public final NumberSeekBar pb3;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel10;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout relLaser;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final ToggleButton tbBreathe;

  /**
   * Argument order mirrors the lookup order in bind. The five leading ImageView parameters share a
   * type, so swapping two of them would still compile.
   */
  private FragmentSwipeView0121Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLaserSw, @NonNull ImageView ivLightSwitch,
      @NonNull ImageView ivMusicSwitch, @NonNull ImageView ivPb3, @NonNull ImageView ivTimeSwitch,
      @NonNull NumberSeekBar pb3, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel10,
      @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel5,
      @NonNull RelativeLayout relLaser, @NonNull RelativeLayout relOverall,
      @NonNull ToggleButton tbBreathe) {
    this.rootView = rootView;
    this.ivLaserSw = ivLaserSw;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMusicSwitch = ivMusicSwitch;
    this.ivPb3 = ivPb3;
    this.ivTimeSwitch = ivTimeSwitch;
    this.pb3 = pb3;
    this.rel1 = rel1;
    this.rel10 = rel10;
    this.rel12 = rel12;
    this.rel5 = rel5;
    this.relLaser = relLaser;
    this.relOverall = relOverall;
    this.tbBreathe = tbBreathe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView0121Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView0121Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. Attaching is done by addView when requested, and a
    // true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_1_2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout for the cast at the end to succeed.
   */
  @NonNull
  public static FragmentSwipeView0121Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If iv_laser_sw is absent, the block exits immediately with id still equal to
      // R.id.iv_laser_sw, and no later ID is checked.
      id = R.id.iv_laser_sw;
      ImageView ivLaserSw = ViewBindings.findChildViewById(rootView, id);
      if (ivLaserSw == null) {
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

      id = R.id.iv_pb_3;
      ImageView ivPb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPb3 == null) {
        break missingId;
      }

      id = R.id.iv_time_switch;
      ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSwitch == null) {
        break missingId;
      }

      id = R.id.pb_3;
      NumberSeekBar pb3 = ViewBindings.findChildViewById(rootView, id);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_10;
      RelativeLayout rel10 = ViewBindings.findChildViewById(rootView, id);
      if (rel10 == null) {
        break missingId;
      }

      id = R.id.rel_12;
      RelativeLayout rel12 = ViewBindings.findChildViewById(rootView, id);
      if (rel12 == null) {
        break missingId;
      }

      id = R.id.rel_5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel_laser;
      RelativeLayout relLaser = ViewBindings.findChildViewById(rootView, id);
      if (relLaser == null) {
        break missingId;
      }

      id = R.id.rel_overall;
      RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
      if (relOverall == null) {
        break missingId;
      }

      id = R.id.tb_breathe;
      ToggleButton tbBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tbBreathe == null) {
        break missingId;
      }

      // Only reached once all thirteen views have been found.
      return new FragmentSwipeView0121Binding((RelativeLayout) rootView, ivLaserSw, ivLightSwitch,
          ivMusicSwitch, ivPb3, ivTimeSwitch, pb3, rel1, rel10, rel12, rel5, relLaser, relOverall,
          tbBreathe);
    }
    // Resolves the numeric ID to its resource name so the exception text names the missing layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
