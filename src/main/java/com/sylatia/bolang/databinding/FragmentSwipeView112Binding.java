/*
 * Turns the fragment_swipe_view_1_1_2 layout into one object holding typed references to its root
 * RelativeLayout and to seventeen views inside it. Both inflate overloads hand the inflated root
 * to bind, the only place an instance is created. bind checks each id in a fixed order and either
 * returns a fully populated object or throws a NullPointerException naming the first id it could
 * not find. Fields are final and assigned once, so callers can hold the object and use its views
 * for as long as the view tree lives.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_1_1.ColdWarmIrisCircleView_1_1;

/**
 * Each public field is final and non-null once construction finishes, because bind rejects any
 * lookup that comes back null.
 */
public final class FragmentSwipeView112Binding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColdWarmIrisCircleView_1_1 coldWarmIrisCircleView;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivTimeSwitch;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final RelativeLayout rel0;

  @NonNull
  public final RelativeLayout rel01;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel7;

  @NonNull
  public final RelativeLayout rel8;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final ToggleButton tbBreathe;

  @NonNull
  public final ToggleButton tbWhite;

  @NonNull
  public final TextView tvDelayTime;

  /**
   * Private, so the only way in is bind; the parameter order must line up with the constructor
   * call at the end of bind.
   */
  private FragmentSwipeView112Binding(@NonNull RelativeLayout rootView,
      @NonNull ColdWarmIrisCircleView_1_1 coldWarmIrisCircleView,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivTimeSwitch,
      @NonNull ImageView ivWave, @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel01,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel8,
      @NonNull RelativeLayout relOverall, @NonNull SeekBar sbBrightness,
      @NonNull ToggleButton tbBreathe, @NonNull ToggleButton tbWhite,
      @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
    this.coldWarmIrisCircleView = coldWarmIrisCircleView;
    this.ivLightSwitch = ivLightSwitch;
    this.ivTimeSwitch = ivTimeSwitch;
    this.ivWave = ivWave;
    this.rel0 = rel0;
    this.rel01 = rel01;
    this.rel1 = rel1;
    this.rel12 = rel12;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel7 = rel7;
    this.rel8 = rel8;
    this.relOverall = relOverall;
    this.sbBrightness = sbBrightness;
    this.tbBreathe = tbBreathe;
    this.tbWhite = tbWhite;
    this.tvDelayTime = tvDelayTime;
  }

  /**
   * Gives back the same view bind received, already cast there to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no container layout params until a caller
   * attaches it.
   */
  @NonNull
  public static FragmentSwipeView112Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

  /**
   * The inflater gets parent only for building layout params and is told not to attach; attaching
   * is done by hand below when attachToParent is true.
   */
  @NonNull
  public static FragmentSwipeView112Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_view_1_1_2, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending the new root through bind keeps inflating and binding an existing view under one set
    // of checks.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast to pass; any other root class throws a
   * ClassCastException after all seventeen lookups succeed.
   */
  @NonNull
  public static FragmentSwipeView112Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out of the labeled block jumps to the shared error path; success leaves only
    // through the return at its end.
    missingId: {
      id = R.id.coldWarmIrisCircleView;
      // A view under this id that is not of the expected class fails at this assignment with a
      // ClassCastException instead of being reported as missing.
      ColdWarmIrisCircleView_1_1 coldWarmIrisCircleView = ViewBindings.findChildViewById(rootView, id);
      if (coldWarmIrisCircleView == null) {
        break missingId;
      }

      id = R.id.iv_light_switch;
      ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_time_switch;
      ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSwitch == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.rel_0;
      RelativeLayout rel0 = ViewBindings.findChildViewById(rootView, id);
      if (rel0 == null) {
        break missingId;
      }

      id = R.id.rel_0_1;
      RelativeLayout rel01 = ViewBindings.findChildViewById(rootView, id);
      if (rel01 == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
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

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_7;
      RelativeLayout rel7 = ViewBindings.findChildViewById(rootView, id);
      if (rel7 == null) {
        break missingId;
      }

      id = R.id.rel_8;
      RelativeLayout rel8 = ViewBindings.findChildViewById(rootView, id);
      if (rel8 == null) {
        break missingId;
      }

      id = R.id.rel_overall;
      RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
      if (relOverall == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      // Because lookups run in this order, if both tb_breathe and tb_white are absent, only
      // tb_breathe is named in the exception.
      id = R.id.tb_breathe;
      ToggleButton tbBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tbBreathe == null) {
        break missingId;
      }

      id = R.id.tb_white;
      ToggleButton tbWhite = ViewBindings.findChildViewById(rootView, id);
      if (tbWhite == null) {
        break missingId;
      }

      id = R.id.tv_delay_time;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views.
      return new FragmentSwipeView112Binding((RelativeLayout) rootView, coldWarmIrisCircleView,
          ivLightSwitch, ivTimeSwitch, ivWave, rel0, rel01, rel1, rel12, rel2, rel3, rel7, rel8,
          relOverall, sbBrightness, tbBreathe, tbWhite, tvDelayTime);
    }
    // id holds the value of the check that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception signals a layout that lacks an expected view, not a null argument from the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
