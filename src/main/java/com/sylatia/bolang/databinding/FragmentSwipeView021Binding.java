/*
 * Holds typed references to every view with an ID in the fragment_swipe_view_0_2_1 layout, so
 * callers can reach the circle view, image icons, seek bars, toggles, text labels and layout rows
 * without their own findViewById calls. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each child by ID in a fixed order and then calls the private
 * constructor with the results. A lookup that returns null stops bind with a NullPointerException
 * naming that ID, so an instance exists only when every view was found, and getRoot returns the
 * same top RelativeLayout that bind received.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.NumberSeekBar;
import com.sylatia.bolang.ui.view.device_0_2.ColorCircleView_0_2;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot;
 * the class is final and its only constructor is private, so bind is the single way to obtain one.
 */
public final class FragmentSwipeView021Binding implements ViewBinding {
  /**
   * The top view of the bound layout, cast from the View given to bind; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once by the constructor, and bind reaches the constructor only after
   * each lookup has returned non-null, so none of these references is null on a constructed
   * binding.
   */
  @NonNull
  public final ColorCircleView_0_2 circleView;

  @NonNull
  public final ImageView ivDisc;

  @NonNull
  public final ImageView ivFast;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivMediumSpeed;

  @NonNull
  public final ImageView ivMusicSwitch;

  @NonNull
  public final ImageView ivPb1;

  @NonNull
  public final ImageView ivPb2;

  @NonNull
  public final ImageView ivPb3;

  @NonNull
  public final ImageView ivPb4;

  @NonNull
  public final ImageView ivSlow;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivTimeSwitch;

  @NonNull
  public final ImageView ivWaterSw;

  @NonNull
  public final ImageView ivWave;

  /**
   * bind casts the found view to this seek bar type, so a view of another class under pb_1, pb_2
   * or pb_3 fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NumberSeekBar pb1;

  @NonNull
  public final NumberSeekBar pb2;

  @NonNull
  public final NumberSeekBar pb3;

  @NonNull
  public final RelativeLayout rel0;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel10;

  @NonNull
  public final RelativeLayout rel11;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final RelativeLayout rel7;

  @NonNull
  public final RelativeLayout rel8;

  @NonNull
  public final RelativeLayout rel9;

  @NonNull
  public final RelativeLayout relBG;

  @NonNull
  public final RelativeLayout relBW;

  @NonNull
  public final RelativeLayout relGW;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final RelativeLayout relRB;

  @NonNull
  public final RelativeLayout relRG;

  @NonNull
  public final RelativeLayout relRW;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tbBreathe;

  @NonNull
  public final ToggleButton tbIpl;

  @NonNull
  public final ToggleButton tbWhiteLight;

  @NonNull
  public final TextView tvBG;

  @NonNull
  public final TextView tvBW;

  @NonNull
  public final TextView tvGW;

  @NonNull
  public final TextView tvRB;

  @NonNull
  public final TextView tvRG;

  @NonNull
  public final TextView tvRW;

  /**
   * Private so that only bind creates a binding; bind must pass the views in exactly this
   * parameter order, and because many parameters share a type, a swapped argument would compile
   * and store the wrong view.
   */
  private FragmentSwipeView021Binding(@NonNull RelativeLayout rootView,
      @NonNull ColorCircleView_0_2 circleView, @NonNull ImageView ivDisc, @NonNull ImageView ivFast,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMediumSpeed,
      @NonNull ImageView ivMusicSwitch, @NonNull ImageView ivPb1, @NonNull ImageView ivPb2,
      @NonNull ImageView ivPb3, @NonNull ImageView ivPb4, @NonNull ImageView ivSlow,
      @NonNull ImageView ivStop, @NonNull ImageView ivTimeSwitch, @NonNull ImageView ivWaterSw,
      @NonNull ImageView ivWave, @NonNull NumberSeekBar pb1, @NonNull NumberSeekBar pb2,
      @NonNull NumberSeekBar pb3, @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel10, @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel12,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5,
      @NonNull RelativeLayout rel6, @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel8,
      @NonNull RelativeLayout rel9, @NonNull RelativeLayout relBG, @NonNull RelativeLayout relBW,
      @NonNull RelativeLayout relGW, @NonNull RelativeLayout relOverall,
      @NonNull RelativeLayout relRB, @NonNull RelativeLayout relRG, @NonNull RelativeLayout relRW,
      @NonNull ScrollView scrollView, @NonNull ToggleButton tbBreathe, @NonNull ToggleButton tbIpl,
      @NonNull ToggleButton tbWhiteLight, @NonNull TextView tvBG, @NonNull TextView tvBW,
      @NonNull TextView tvGW, @NonNull TextView tvRB, @NonNull TextView tvRG,
      @NonNull TextView tvRW) {
    // Plain assignments with no checks; non-null values are guaranteed by bind's lookups, not by
    // this constructor.
    this.rootView = rootView;
    this.circleView = circleView;
    this.ivDisc = ivDisc;
    this.ivFast = ivFast;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMediumSpeed = ivMediumSpeed;
    this.ivMusicSwitch = ivMusicSwitch;
    this.ivPb1 = ivPb1;
    this.ivPb2 = ivPb2;
    this.ivPb3 = ivPb3;
    this.ivPb4 = ivPb4;
    this.ivSlow = ivSlow;
    this.ivStop = ivStop;
    this.ivTimeSwitch = ivTimeSwitch;
    this.ivWaterSw = ivWaterSw;
    this.ivWave = ivWave;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.rel0 = rel0;
    this.rel1 = rel1;
    this.rel10 = rel10;
    this.rel11 = rel11;
    this.rel12 = rel12;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.rel7 = rel7;
    this.rel8 = rel8;
    this.rel9 = rel9;
    this.relBG = relBG;
    this.relBW = relBW;
    this.relGW = relGW;
    this.relOverall = relOverall;
    this.relRB = relRB;
    this.relRG = relRG;
    this.relRW = relRW;
    this.scrollView = scrollView;
    this.tbBreathe = tbBreathe;
    this.tbIpl = tbIpl;
    this.tbWhiteLight = tbWhiteLight;
    this.tvBG = tvBG;
    this.tvBW = tvBW;
    this.tvGW = tvGW;
    this.tvRB = tvRB;
    this.tvRG = tvRG;
    this.tvRW = tvRW;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the reference held since construction rather than doing a fresh lookup, so it is the
    // same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView021Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root gets no layout parameters from a container
    // and is left unattached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, if
    // given, is still used to build layout parameters for the root, and the inflater returns the
    // new root instead of the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_2_1, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
      // true; a null parent fails on this call before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so the views are searched in the freshly inflated tree in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView021Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block can be left early only by break, because its last statement returns. The
    // lines after the block therefore run only when a lookup failed, with id still holding that
    // lookup's ID.
    missingId: {
      // id is overwritten before each lookup, so at a break it names exactly the view that was not
      // found. Lookups follow this order, and only the first missing view is reported even if
      // several are absent.
      id = R.id.circle_view;
      // findChildViewById searches the views below rootView for the ID and returns null when none
      // matches; the result is cast to the declared local type on assignment.
      ColorCircleView_0_2 circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // Worked case: if circle_view is found but iv_disc is not, id equals R.id.iv_disc, the break
      // skips every later lookup, and the thrown message ends with the resource name of iv_disc in
      // the package:id/iv_disc form.
      id = R.id.iv_disc;
      ImageView ivDisc = ViewBindings.findChildViewById(rootView, id);
      if (ivDisc == null) {
        break missingId;
      }

      id = R.id.iv_fast;
      ImageView ivFast = ViewBindings.findChildViewById(rootView, id);
      if (ivFast == null) {
        break missingId;
      }

      id = R.id.iv_light_switch;
      ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_mediumSpeed;
      ImageView ivMediumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMediumSpeed == null) {
        break missingId;
      }

      id = R.id.iv_music_switch;
      ImageView ivMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSwitch == null) {
        break missingId;
      }

      id = R.id.iv_pb_1;
      ImageView ivPb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPb1 == null) {
        break missingId;
      }

      id = R.id.iv_pb_2;
      ImageView ivPb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPb2 == null) {
        break missingId;
      }

      id = R.id.iv_pb_3;
      ImageView ivPb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPb3 == null) {
        break missingId;
      }

      id = R.id.iv_pb_4;
      ImageView ivPb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPb4 == null) {
        break missingId;
      }

      id = R.id.iv_slow;
      ImageView ivSlow = ViewBindings.findChildViewById(rootView, id);
      if (ivSlow == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_time_switch;
      ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSwitch == null) {
        break missingId;
      }

      id = R.id.iv_water_sw;
      ImageView ivWaterSw = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterSw == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.pb_1;
      NumberSeekBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb_2;
      NumberSeekBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.pb_3;
      NumberSeekBar pb3 = ViewBindings.findChildViewById(rootView, id);
      if (pb3 == null) {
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

      id = R.id.rel_10;
      RelativeLayout rel10 = ViewBindings.findChildViewById(rootView, id);
      if (rel10 == null) {
        break missingId;
      }

      id = R.id.rel_11;
      RelativeLayout rel11 = ViewBindings.findChildViewById(rootView, id);
      if (rel11 == null) {
        break missingId;
      }

      id = R.id.rel_12;
      RelativeLayout rel12 = ViewBindings.findChildViewById(rootView, id);
      if (rel12 == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel_6;
      RelativeLayout rel6 = ViewBindings.findChildViewById(rootView, id);
      if (rel6 == null) {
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

      id = R.id.rel_BG;
      RelativeLayout relBG = ViewBindings.findChildViewById(rootView, id);
      if (relBG == null) {
        break missingId;
      }

      id = R.id.rel_BW;
      RelativeLayout relBW = ViewBindings.findChildViewById(rootView, id);
      if (relBW == null) {
        break missingId;
      }

      id = R.id.rel_GW;
      RelativeLayout relGW = ViewBindings.findChildViewById(rootView, id);
      if (relGW == null) {
        break missingId;
      }

      id = R.id.rel_overall;
      RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
      if (relOverall == null) {
        break missingId;
      }

      id = R.id.rel_RB;
      RelativeLayout relRB = ViewBindings.findChildViewById(rootView, id);
      if (relRB == null) {
        break missingId;
      }

      id = R.id.rel_RG;
      RelativeLayout relRG = ViewBindings.findChildViewById(rootView, id);
      if (relRG == null) {
        break missingId;
      }

      id = R.id.rel_RW;
      RelativeLayout relRW = ViewBindings.findChildViewById(rootView, id);
      if (relRW == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toggle lookups work like the others; their checked state is neither read nor changed
      // here, and only the references are stored.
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

      id = R.id.tb_whiteLight;
      ToggleButton tbWhiteLight = ViewBindings.findChildViewById(rootView, id);
      if (tbWhiteLight == null) {
        break missingId;
      }

      id = R.id.tv_BG;
      TextView tvBG = ViewBindings.findChildViewById(rootView, id);
      if (tvBG == null) {
        break missingId;
      }

      id = R.id.tv_BW;
      TextView tvBW = ViewBindings.findChildViewById(rootView, id);
      if (tvBW == null) {
        break missingId;
      }

      id = R.id.tv_GW;
      TextView tvGW = ViewBindings.findChildViewById(rootView, id);
      if (tvGW == null) {
        break missingId;
      }

      id = R.id.tv_RB;
      TextView tvRB = ViewBindings.findChildViewById(rootView, id);
      if (tvRB == null) {
        break missingId;
      }

      id = R.id.tv_RG;
      TextView tvRG = ViewBindings.findChildViewById(rootView, id);
      if (tvRG == null) {
        break missingId;
      }

      id = R.id.tv_RW;
      TextView tvRW = ViewBindings.findChildViewById(rootView, id);
      if (tvRW == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout's top element is a
      // RelativeLayout, and a different root type fails here with a ClassCastException even after
      // every child was found.
      return new FragmentSwipeView021Binding((RelativeLayout) rootView, circleView, ivDisc, ivFast,
          ivLightSwitch, ivMediumSpeed, ivMusicSwitch, ivPb1, ivPb2, ivPb3, ivPb4, ivSlow, ivStop,
          ivTimeSwitch, ivWaterSw, ivWave, pb1, pb2, pb3, rel0, rel1, rel10, rel11, rel12, rel3,
          rel4, rel5, rel6, rel7, rel8, rel9, relBG, relBW, relGW, relOverall, relRB, relRG, relRW,
          scrollView, tbBreathe, tbIpl, tbWhiteLight, tvBG, tvBW, tvGW, tvRB, tvRG, tvRW);
    }
    // Turns the numeric ID left by the break into its full resource name, so the message names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a null return, so callers of
    // bind and inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
