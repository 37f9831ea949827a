/*
 * Binds the views of the fragment_swipe_view_0_3_4 layout to typed final fields so callers need no
 * repeated id lookups. Instances come only from bind, which the inflate methods call after
 * inflating the layout. bind checks each required id in a fixed order and throws on the first one
 * that is absent, so a returned object never holds a null view. The root passed in must be a
 * RelativeLayout, because bind casts it both for rootView and for popup.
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

public final class FragmentSwipeView034Binding implements ViewBinding {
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
   * Not found by id: bind stores the root view itself here, so popup and getRoot() hand back the
   * same object.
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
   * Only stores references; every null check has already run in bind. The argument order must
   * match the call at the end of bind, since several parameters share the RelativeLayout type and
   * a swap would still compile.
   */
  private FragmentSwipeView034Binding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView customizeScenes, @NonNull MyGridView defaultScenes,
      @NonNull MyGridView defaultScenesType, @NonNull ImageView ivLightSwitch,
      @NonNull ImageView ivMusicSwitch, @NonNull ImageView ivTimeSwitch,
      @NonNull RelativeLayout popup, @NonNull HorizontalScrollView progressHorizontal,
      @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel11,
      @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout relAddScenes, @NonNull RelativeLayout relOverall,
      @NonNull ScrollView scrollView, @NonNull TextView tv1) {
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
  }

  /**
   * Part of ViewBinding; returns the view given to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no parent layout params and stays
   * detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentSwipeView034Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView034Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent is used only to build layout params and
    // addView below does the attaching. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_3_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView034Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks past the return to the throw, with id still set to
    // the id that failed. Lookups stop at the first miss, so only one missing view is ever
    // reported; if both rel_1 and tv_1 were absent, the message would name rel_1.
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

      // No lookup for popup: the root is cast here, so a root of another type fails with
      // ClassCastException before the remaining ids are checked.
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
      // Field names drop the underscores, so rel11 comes from rel_1_1 while rel12 comes from
      // rel_12; check the id here instead of inferring it from the field name.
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

      return new FragmentSwipeView034Binding((RelativeLayout) rootView, customizeScenes,
          defaultScenes, defaultScenesType, ivLightSwitch, ivMusicSwitch, ivTimeSwitch, popup,
          progressHorizontal, rel0, rel1, rel11, rel12, rel2, relAddScenes, relOverall, scrollView,
          tv1);
    }
    // Reached only through a break. getResourceName gives the full name in package:id/entry form,
    // so a missing iv_music_switch yields a message ending in id/iv_music_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
