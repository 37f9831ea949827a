/*
 * Exposes the views of the fragment_swipe_view_1_0_2 layout as final typed fields. The inflate
 * overloads produce the view tree and always finish in bind. bind checks seventeen ids in the
 * order written and throws with the first absent id's resource name; only when all are found does
 * it call the private constructor. Apart from the ids looked up, the flow matches the other
 * swipe-view bindings in this package.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class FragmentSwipeView102Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tbBreathe;

  @NonNull
  public final ToggleButton tbWhite;

  @NonNull
  public final TextView tvDelayTime;

  /**
   * Stores each reference once. The argument order must match the call at the end of bind, where
   * same-typed views such as the RelativeLayouts could be swapped without a compile error.
   */
  private FragmentSwipeView102Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivTimeSwitch,
      @NonNull ImageView ivWave, @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel01,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel8,
      @NonNull RelativeLayout relOverall, @NonNull SeekBar sbBrightness,
      @NonNull ScrollView scrollView, @NonNull ToggleButton tbBreathe,
      @NonNull ToggleButton tbWhite, @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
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
    this.scrollView = scrollView;
    this.tbBreathe = tbBreathe;
    this.tbWhite = tbWhite;
    this.tvDelayTime = tvDelayTime;
  }

  /**
   * Returns the root given to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the caller to add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentSwipeView102Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is fixed at false, so a non-null parent only shapes
    // the root's layout params and addView below attaches it. attachToParent true with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_swipe_view_1_0_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView102Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On the first null lookup the break leaves this block and skips the return, and id still
    // holds the failed id. Later ids are not checked, so with both tb_white and tv_delay_time
    // missing, only tb_white is reported.
    missingId: {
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
      // rel01 is read from id rel_0_1 and rel12 from rel_12, so the field names do not show where
      // the underscores were; check the id line when editing the layout.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      // The cast of rootView happens here, after every lookup has succeeded.
      return new FragmentSwipeView102Binding((RelativeLayout) rootView, ivLightSwitch,
          ivTimeSwitch, ivWave, rel0, rel01, rel1, rel12, rel2, rel3, rel7, rel8, relOverall,
          sbBrightness, scrollView, tbBreathe, tbWhite, tvDelayTime);
    }
    // Only reached by a break. getResourceName turns the int into package:id/entry form, for
    // example ending in id/sb_brightness if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
