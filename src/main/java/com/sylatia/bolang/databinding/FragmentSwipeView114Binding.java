/*
 * Inflates the fragment_swipe_view_1_1_4 layout, or wraps a tree of it that was inflated
 * elsewhere, and exposes its root plus fourteen named views as final fields. bind looks up
 * thirteen ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The fourteenth field, popup, is taken from the root itself, so it can never be missing.
 * Both inflate overloads pass the new view straight to bind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;

public final class FragmentSwipeView114Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView defaultScenes;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivTimeSwitch;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final RelativeLayout rel0;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel9;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDelayTime;

  private FragmentSwipeView114Binding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView defaultScenes, @NonNull ImageView iv2, @NonNull ImageView ivLightSwitch,
      @NonNull ImageView ivTimeSwitch, @NonNull RelativeLayout popup, @NonNull RelativeLayout rel0,
      @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel9,
      @NonNull RelativeLayout relOverall, @NonNull SeekBar sbBrightness,
      @NonNull ScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
    this.defaultScenes = defaultScenes;
    this.iv2 = iv2;
    this.ivLightSwitch = ivLightSwitch;
    this.ivTimeSwitch = ivTimeSwitch;
    this.popup = popup;
    this.rel0 = rel0;
    this.rel12 = rel12;
    this.rel2 = rel2;
    this.rel9 = rel9;
    this.relOverall = relOverall;
    this.sbBrightness = sbBrightness;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvDelayTime = tvDelayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView114Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params, and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView114Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root, not the parent; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_swipe_view_1_1_4, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView114Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block with id holding the failing id; with
    // both rel_9 and tv_1 absent, rel_9 is reported because it is checked first.
    missingId: {
      id = R.id.default_scenes;
      // The lookup is generic and its type comes from the variable, so a view with this id that is
      // not a MyGridView fails with ClassCastException at this assignment.
      MyGridView defaultScenes = ViewBindings.findChildViewById(rootView, id);
      if (defaultScenes == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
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

      // Unlike the other fields, this one is not looked up and id is not updated. A root that is
      // not a RelativeLayout fails with ClassCastException here, before the remaining lookups run,
      // even if their ids are present.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.rel_0;
      RelativeLayout rel0 = ViewBindings.findChildViewById(rootView, id);
      if (rel0 == null) {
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

      id = R.id.tv_delay_time;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so the root and popup are the same object.
      return new FragmentSwipeView114Binding((RelativeLayout) rootView, defaultScenes, iv2,
          ivLightSwitch, ivTimeSwitch, popup, rel0, rel12, rel2, rel9, relOverall, sbBrightness,
          scrollView, tv1, tvDelayTime);
    }
    // Converts the failing id to "package:type/entry" form; for example, an absent scrollView is
    // reported as "<package>:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
