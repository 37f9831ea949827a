/*
 * Binds the views of layout fragment_swipe_view_1_0_4 to typed final fields so callers can reach
 * them without their own lookups. Both inflate methods end in bind, which searches for twenty-one
 * children by id in a fixed order and builds an instance only when every one is found. Otherwise
 * it throws an exception naming the first missing id. The twenty-second field, popup, is the root
 * itself and not a looked-up child. The fields include a RecyclerView, a MyGridView, a ScrollView
 * and a plain View alongside image, text and layout views.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;

/**
 * Instances come only from bind, and the fields refer to views inside the inflated hierarchy.
 */
public final class FragmentSwipeView104Binding implements ViewBinding {
  /**
   * Points to the same object as popup, since bind casts the one root into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView customizeScenes;

  @NonNull
  public final MyGridView defaultScenes;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivTimeSwitch;

  /**
   * The root view itself, so popup == getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout popup;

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
  public final RelativeLayout relCustomizeScenes;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddScenes;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final View view1;

  /**
   * Private so that the only caller is bind, which supplies every view after checking it is
   * non-null.
   */
  private FragmentSwipeView104Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView customizeScenes, @NonNull MyGridView defaultScenes, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivLightSwitch, @NonNull ImageView ivTimeSwitch,
      @NonNull RelativeLayout popup, @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout relAddScenes, @NonNull RelativeLayout relCustomizeScenes,
      @NonNull RelativeLayout relOverall, @NonNull ScrollView scrollView, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tvAddScenes, @NonNull TextView tvDelayTime,
      @NonNull View view1) {
    this.rootView = rootView;
    this.customizeScenes = customizeScenes;
    this.defaultScenes = defaultScenes;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivLightSwitch = ivLightSwitch;
    this.ivTimeSwitch = ivTimeSwitch;
    this.popup = popup;
    this.rel0 = rel0;
    this.rel1 = rel1;
    this.rel11 = rel11;
    this.rel12 = rel12;
    this.rel2 = rel2;
    this.relAddScenes = relAddScenes;
    this.relCustomizeScenes = relCustomizeScenes;
    this.relOverall = relOverall;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvAddScenes = tvAddScenes;
    this.tvDelayTime = tvDelayTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, the same object held in popup.
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView104Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the inflater does not attach, and
    // the step below does that when asked.
    View root = inflater.inflate(R.layout.fragment_swipe_view_1_0_4, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView104Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each search so that, at a break, it holds the id of the view not found.
      id = R.id.customize_scenes;
      RecyclerView customizeScenes = ViewBindings.findChildViewById(rootView, id);
      if (customizeScenes == null) {
        break missingId;
      }

      id = R.id.default_scenes;
      // The found view is assigned to MyGridView, so a view with this id of another class throws
      // ClassCastException instead of taking the missing-view path.
      MyGridView defaultScenes = ViewBindings.findChildViewById(rootView, id);
      if (defaultScenes == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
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

      // popup needs no search or null check because it is the root. The cast runs after the first
      // six searches, so a non-RelativeLayout root throws ClassCastException here unless one of
      // those six was missing first, which gives the NullPointerException below instead.
      RelativeLayout popup = (RelativeLayout) rootView;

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

      id = R.id.rel_customize_scenes;
      RelativeLayout relCustomizeScenes = ViewBindings.findChildViewById(rootView, id);
      if (relCustomizeScenes == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_addScenes;
      TextView tvAddScenes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddScenes == null) {
        break missingId;
      }

      id = R.id.tv_delay_time;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Typed as plain View, so any view class carrying view_1 satisfies this search.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twenty-one searches succeeded; the root is cast again here and
      // passed as both rootView and popup.
      return new FragmentSwipeView104Binding((RelativeLayout) rootView, customizeScenes,
          defaultScenes, iv1, iv2, ivLightSwitch, ivTimeSwitch, popup, rel0, rel1, rel11, rel12,
          rel2, relAddScenes, relCustomizeScenes, relOverall, scrollView, tv1, tv3, tvAddScenes,
          tvDelayTime, view1);
    }
    // Turns the integer id into its full resource name (package:type/entry) for the message. For
    // example, if customize_scenes is found but default_scenes is not, the id left set is
    // R.id.default_scenes and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
