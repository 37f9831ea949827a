/*
 * Turns the fragment_swipe_view_1_1_1 layout into one object holding typed references to its root
 * RelativeLayout and to twenty views inside it, so callers reach those views through fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind is the only place
 * an instance is made. bind looks up every view by id and builds the object only when all twenty
 * are found. A missing view stops the lookups at that point and surfaces as a NullPointerException
 * that names its resource id. All fields are final and set once, so the references stay fixed for
 * the life of the object.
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
import com.sylatia.bolang.ui.view.device_1_1.CustomizeSettingCircleView_1_1;
import com.sylatia.bolang.ui.view.device_1_1.IrisCircleView_1_1;

/**
 * Every public field is final and filled by bind from the same view tree, so each one refers to a
 * view found under the root that getRoot returns.
 */
public final class FragmentSwipeView111Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizeSettingCircleView_1_1 customizeSettingCircleView;

  @NonNull
  public final IrisCircleView_1_1 irisCircleView;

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
  public final RelativeLayout rel9;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbSaturation;

  @NonNull
  public final ToggleButton tbBreathe;

  @NonNull
  public final ToggleButton tbIpl;

  @NonNull
  public final TextView tvDelayTime;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null;
   * the argument order must match the constructor call at the end of bind.
   */
  private FragmentSwipeView111Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeSettingCircleView_1_1 customizeSettingCircleView,
      @NonNull IrisCircleView_1_1 irisCircleView, @NonNull ImageView ivLightSwitch,
      @NonNull ImageView ivTimeSwitch, @NonNull ImageView ivWave, @NonNull RelativeLayout rel0,
      @NonNull RelativeLayout rel01, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel12,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel7,
      @NonNull RelativeLayout rel8, @NonNull RelativeLayout rel9, @NonNull RelativeLayout relOverall,
      @NonNull SeekBar sbBrightness, @NonNull SeekBar sbSaturation, @NonNull ToggleButton tbBreathe,
      @NonNull ToggleButton tbIpl, @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
    this.customizeSettingCircleView = customizeSettingCircleView;
    this.irisCircleView = irisCircleView;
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
    this.rel9 = rel9;
    this.relOverall = relOverall;
    this.sbBrightness = sbBrightness;
    this.sbSaturation = sbSaturation;
    this.tbBreathe = tbBreathe;
    this.tbIpl = tbIpl;
    this.tvDelayTime = tvDelayTime;
  }

  /**
   * Returns the exact view passed to bind, which bind has already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentSwipeView111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

  /**
   * Passing parent to the inflater lets it build layout params for the root, while the false
   * argument keeps it from adding the view itself; adding happens below only when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentSwipeView111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_view_1_1_1, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means inflating a new view and binding an existing one go through the
    // same set of checks.
    return bind(root);
  }

  /**
   * Accepts any view, but the cast at the end needs rootView to be a RelativeLayout, or a
   * ClassCastException follows once all twenty lookups succeed.
   */
  @NonNull
  public static FragmentSwipeView111Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block gives one shared error path that reports whichever lookup failed; control
    // never falls off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.customizeSettingCircleView;
      // A view of the wrong class under this id would fail at this assignment with a
      // ClassCastException rather than take the missing-view path.
      CustomizeSettingCircleView_1_1 customizeSettingCircleView = ViewBindings.findChildViewById(rootView, id);
      if (customizeSettingCircleView == null) {
        break missingId;
      }

      id = R.id.irisCircleView;
      IrisCircleView_1_1 irisCircleView = ViewBindings.findChildViewById(rootView, id);
      if (irisCircleView == null) {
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

      id = R.id.rel_9;
      RelativeLayout rel9 = ViewBindings.findChildViewById(rootView, id);
      if (rel9 == null) {
        break missingId;
      }

      id = R.id.rel_overall;
      RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
      if (relOverall == null) {
        break missingId;
      }

      // Lookups run in a fixed order, which decides the reported id: with both sb_brightness and
      // sb_saturation absent, only sb_brightness is named.
      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_saturation;
      SeekBar sbSaturation = ViewBindings.findChildViewById(rootView, id);
      if (sbSaturation == null) {
        break missingId;
      }

      id = R.id.tb_breathe;
      ToggleButton tbBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tbBreathe == null) {
        break missingId;
      }

      id = R.id.tb_ipl;
      ToggleButton tbIpl = ViewBindings.findChildViewById(rootView, id);
      if (tbIpl == null) {
        break missingId;
      }

      id = R.id.tv_delay_time;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null values, which backs the @NonNull
      // mark on every field.
      return new FragmentSwipeView111Binding((RelativeLayout) rootView, customizeSettingCircleView,
          irisCircleView, ivLightSwitch, ivTimeSwitch, ivWave, rel0, rel01, rel1, rel12, rel2,
          rel3, rel7, rel8, rel9, relOverall, sbBrightness, sbSaturation, tbBreathe, tbIpl,
          tvDelayTime);
    }
    // id still holds the value set just before the failing check, so getResourceName gives the
    // full name of that view's id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view this class expects, not that a
    // caller passed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
