/*
 * Gives typed access to the views of the fragment_swipe_view_1_0_1 layout, including a custom
 * IrisCircleView_1_0, two SeekBars and two ToggleButtons. inflate builds the view tree and passes
 * its root to bind. bind resolves twenty-one child ids one by one and leaves through a labelled
 * break to an exception at the first that is absent; otherwise it passes all of them to the
 * private constructor. Each public field is final and assigned once, so a binding keeps referring
 * to the tree it was built from.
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
import com.sylatia.bolang.ui.view.device_1_0.IrisCircleView_1_0;

public final class FragmentSwipeView101Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its class comes from the app rather than the platform. The view with this id in the layout
   * must be of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IrisCircleView_1_0 irisCircleView;

  @NonNull
  public final ImageView ivDeviceColor;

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
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tbBreathe;

  @NonNull
  public final ToggleButton tbIpl;

  @NonNull
  public final TextView tvDelayTime;

  /**
   * Plain assignments in parameter order; bind has already rejected any null, so no checks are
   * repeated here. Many parameters share the RelativeLayout type, so reordering them would still
   * compile and bind the wrong views.
   */
  private FragmentSwipeView101Binding(@NonNull RelativeLayout rootView,
      @NonNull IrisCircleView_1_0 irisCircleView, @NonNull ImageView ivDeviceColor,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivTimeSwitch, @NonNull ImageView ivWave,
      @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel01, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel8, @NonNull RelativeLayout rel9,
      @NonNull RelativeLayout relOverall, @NonNull SeekBar sbBrightness,
      @NonNull SeekBar sbSaturation, @NonNull ScrollView scrollView, @NonNull ToggleButton tbBreathe,
      @NonNull ToggleButton tbIpl, @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
    this.irisCircleView = irisCircleView;
    this.ivDeviceColor = ivDeviceColor;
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
    this.scrollView = scrollView;
    this.tbBreathe = tbBreathe;
    this.tbIpl = tbIpl;
    this.tvDelayTime = tvDelayTime;
  }

  /**
   * Returns the same view that bind received, typed as the RelativeLayout the layout's root must
   * be.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and nothing attached, so the caller must place the returned
   * root in a hierarchy itself.
   */
  @NonNull
  public static FragmentSwipeView101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, and the parent, when given, only supplies
    // layout params for the root. Attaching is done by addView instead, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_swipe_view_1_0_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView101Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result jumps to the end of this block and skips the return. The code after the
    // block therefore runs only on failure, with id naming the lookup that missed.
    missingId: {
      id = R.id.irisCircleView;
      // findChildViewById is generic, so the type comes from this variable. A view of another
      // class under this id throws ClassCastException here rather than yielding null.
      IrisCircleView_1_0 irisCircleView = ViewBindings.findChildViewById(rootView, id);
      if (irisCircleView == null) {
        break missingId;
      }

      id = R.id.iv_device_color;
      ImageView ivDeviceColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceColor == null) {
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
      // The field name rel01 maps to id rel_0_1, while rel12 below maps to rel_12; read the id
      // here rather than guessing it from the field.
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

      // The root is cast only here, after all twenty-one lookups have passed. A root that is not a
      // RelativeLayout therefore surfaces as ClassCastException at this point.
      return new FragmentSwipeView101Binding((RelativeLayout) rootView, irisCircleView,
          ivDeviceColor, ivLightSwitch, ivTimeSwitch, ivWave, rel0, rel01, rel1, rel12, rel2, rel3,
          rel7, rel8, rel9, relOverall, sbBrightness, sbSaturation, scrollView, tbBreathe, tbIpl,
          tvDelayTime);
    }
    // getResourceName expands the int id to a name like package:id/tb_ipl. A layout lacking
    // tb_ipl, with every earlier id present, produces "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
