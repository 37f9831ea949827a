/*
 * Wraps an inflated fragment_swipe_view_0_1_2 layout and holds typed references to thirteen child
 * views found by id, so callers don't repeat findViewById. Both inflate overloads build the view
 * tree and pass it to bind. bind can also be called on a tree inflated elsewhere. It looks up each
 * required child in a fixed order and only then calls the private constructor. An instance
 * therefore exists only when every field is non-null; otherwise bind throws before any object is
 * made.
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

public final class FragmentSwipeView012Binding implements ViewBinding {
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
   * Private so that instances come only from bind, after each lookup has succeeded; it only stores
   * the references it is given.
   */
  private FragmentSwipeView012Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLaserSw,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMusicSwitch,
      @NonNull ImageView ivPb3, @NonNull ImageView ivTimeSwitch, @NonNull NumberSeekBar pb3,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel10, @NonNull RelativeLayout rel12,
      @NonNull RelativeLayout rel5, @NonNull RelativeLayout relLaser,
      @NonNull RelativeLayout relOverall, @NonNull ToggleButton tbBreathe) {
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
  public static FragmentSwipeView012Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams built for a
    // container; callers must supply those when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's layout_ attributes become LayoutParams for
    // that container, but attaching is always false here. With true, the inflater would return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_1_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched for under rootView in the order below, and the first failed search ends
   * the labelled block. With several ids missing, only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentSwipeView012Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.iv_laser_sw;
      ImageView ivLaserSw = ViewBindings.findChildViewById(rootView, id);
      if (ivLaserSw == null) {
        break missingId;
      }

      // Example: if iv_laser_sw is found but iv_light_switch is not, the break here leaves id at
      // R.id.iv_light_switch, and that name ends up in the exception.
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

      // Reached only when all thirteen searches returned non-null. The cast requires the layout
      // root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentSwipeView012Binding((RelativeLayout) rootView, ivLaserSw, ivLightSwitch,
          ivMusicSwitch, ivPb3, ivTimeSwitch, pb3, rel1, rel10, rel12, rel5, relLaser, relOverall,
          tbBreathe);
    }
    // Runs only after a break. getResourceName turns the numeric id into its "package:id/name"
    // form for the message, and throws Resources.NotFoundException if these resources don't know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required id fails here, at bind time, instead of leaving a null field to
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
