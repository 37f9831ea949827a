/*
 * Wraps an inflated fragment_swipe_view_0_1_4 layout, with three MyGridViews, scroll containers,
 * switches and layout groups as typed fields. The inflate overloads create the view tree and call
 * bind. bind searches for each required child by id in a fixed order and then calls the private
 * constructor. One field, popup, is not searched for: it is the root itself, cast to
 * RelativeLayout. Any failed search stops bind with an exception naming the missing id, so a
 * returned object never holds a null field.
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

public final class FragmentSwipeView014Binding implements ViewBinding {
  /**
   * The root handed to bind; popup refers to this same object, so changes through either affect
   * one view.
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
   * Holds rootView itself rather than a child found by id; getRoot() and popup return the same
   * object.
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
   * Typed as plain View, so an element with id view_1 of any class passes the lookup; code using
   * it only has View methods.
   */
  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after all required children were found; it only
   * stores what it receives.
   */
  private FragmentSwipeView014Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentSwipeView014Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes get no LayoutParams until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the layout root, not the parent. The
    // parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_1_4, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in the order below, and the first failed search
   * breaks out of the labelled block. The root is not among the ids searched for; it is taken
   * directly as popup.
   */
  @NonNull
  public static FragmentSwipeView014Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // id is updated before each search so that after a break it names the view not found.
      // Example: if customize_scenes exists but default_scenes does not, id stays
      // R.id.default_scenes and the message names it.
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

      // Assigned without a search or null check. Once the first six searches succeed, a root that
      // is not a RelativeLayout throws ClassCastException here, before the later ids are checked.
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

      // Comes from rel_1_1, whereas rel12 below comes from rel_12; both map to similar field names
      // after the underscores are dropped.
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
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seventeen searches succeeded. rootView is cast again here for the
      // root field, the same object as popup.
      return new FragmentSwipeView014Binding((RelativeLayout) rootView, customizeScenes,
          defaultScenes, defaultScenesType, ivLightSwitch, ivMusicSwitch, ivTimeSwitch, popup,
          progressHorizontal, rel0, rel1, rel11, rel12, rel2, relAddScenes, relOverall, scrollView,
          tv1, view1);
    }
    // Runs only after a break. getResourceName gives the "package:id/name" form for the message
    // and throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks any required id fails at bind or inflate time instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
