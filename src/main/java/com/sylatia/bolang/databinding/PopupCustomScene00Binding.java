/*
 * Ties the views of the popup_custom_scene_0_0 layout to typed, final fields so that callers can
 * reach them without calling findViewById themselves. Both inflate methods inflate the layout and
 * then hand its root to bind. A caller that already has an inflated root can pass it to bind
 * directly. bind looks up every required child id in a fixed order and calls the private
 * constructor only when all of them are found, so a finished binding never holds a null field. If
 * any id is absent, no binding is made, and the exception names the first id that is missing.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.NumberSeekBar;
import com.sylatia.bolang.ui.view.device_0_0.CustomSeekBar_0_0;
import com.sylatia.bolang.ui.view.device_0_0.GradientCircleView_0_0;
import com.sylatia.bolang.ui.view.device_0_0.RoundedRectangleView_0_0;

public final class PopupCustomScene00Binding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be a RelativeLayout, or that cast throws
   * ClassCastException after every child lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id. The field's
   * declared type is enforced when bind assigns the lookup result, so a layout that puts a
   * different view class under that id fails with ClassCastException rather than producing a
   * wrongly typed field.
   */
  @NonNull
  public final TextView bhsd;

  @NonNull
  public final RelativeLayout bolang;

  /**
   * Declared with the app's own view class. The view under R.id.customize_scenes must be that
   * class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final GradientCircleView_0_0 customizeScenes;

  @NonNull
  public final MyGridView gridViewIpl;

  @NonNull
  public final CustomSeekBar_0_0 iplBrightnessSeekBar;

  @NonNull
  public final ImageView ivFast;

  @NonNull
  public final ImageView ivIpl;

  @NonNull
  public final ImageView ivLaser;

  @NonNull
  public final ImageView ivLaserBreathe;

  @NonNull
  public final ImageView ivMediumSpeed;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final ImageView ivPb3;

  @NonNull
  public final ImageView ivPb4;

  @NonNull
  public final ImageView ivSlow;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final NumberSeekBar laserSeekBar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NumberSeekBar rateChangeSeekBar;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel11;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel31;

  @NonNull
  public final RelativeLayout rel32;

  @NonNull
  public final RelativeLayout rel321;

  @NonNull
  public final RelativeLayout rel322;

  @NonNull
  public final RelativeLayout rel323;

  @NonNull
  public final RelativeLayout rel324;

  @NonNull
  public final RelativeLayout rel325;

  @NonNull
  public final RelativeLayout rel326;

  @NonNull
  public final RelativeLayout rel3261;

  @NonNull
  public final RelativeLayout rel327;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout relDel;

  @NonNull
  public final RelativeLayout relLaserSeekBar;

  @NonNull
  public final RoundedRectangleView_0_0 roundedRectangleView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the Material components TabLayout, so the layout must use that library's class under
   * R.id.tab_layout_ipl.
   */
  @NonNull
  public final TabLayout tabLayoutIpl;

  @NonNull
  public final ToggleButton tbInsideIpl;

  @NonNull
  public final ToggleButton tbInsideWhile;

  @NonNull
  public final ToggleButton tbIpl;

  @NonNull
  public final ToggleButton tbLaser;

  @NonNull
  public final ToggleButton tbLaserBreathe;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvIpl;

  @NonNull
  public final TextView tvSave;

  /**
   * Declared as EditText, not TextView, despite the tv prefix. bind requires the view under
   * R.id.tv_sceneName to be an EditText, and callers can use the EditText API on it directly.
   */
  @NonNull
  public final EditText tvSceneName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhiteLight;

  /**
   * The view1 to view4 fields and viewSeekBar are typed as plain View. Any view class under their
   * ids passes bind, but callers get only the base View API from them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewSeekBar;

  /**
   * The last field in the order bind looks views up. If only this view is missing, every earlier
   * lookup has already run before the exception is thrown.
   */
  @NonNull
  public final CustomSeekBar_0_0 whileBrightnessSeekBar;

  /**
   * Private, so bind is the only way to build a binding. It stores the references it is given
   * without checking them, and it relies on bind having already rejected every null.
   */
  private PopupCustomScene00Binding(@NonNull RelativeLayout rootView, @NonNull TextView bhsd,
      @NonNull RelativeLayout bolang, @NonNull GradientCircleView_0_0 customizeScenes,
      @NonNull MyGridView gridViewIpl, @NonNull CustomSeekBar_0_0 iplBrightnessSeekBar,
      @NonNull ImageView ivFast, @NonNull ImageView ivIpl, @NonNull ImageView ivLaser,
      @NonNull ImageView ivLaserBreathe, @NonNull ImageView ivMediumSpeed,
      @NonNull ImageView ivModify, @NonNull ImageView ivPb3, @NonNull ImageView ivPb4,
      @NonNull ImageView ivSlow, @NonNull ImageView ivStop, @NonNull NumberSeekBar laserSeekBar,
      @NonNull LinearLayout ll, @NonNull NumberSeekBar rateChangeSeekBar,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel31, @NonNull RelativeLayout rel32,
      @NonNull RelativeLayout rel321, @NonNull RelativeLayout rel322,
      @NonNull RelativeLayout rel323, @NonNull RelativeLayout rel324,
      @NonNull RelativeLayout rel325, @NonNull RelativeLayout rel326,
      @NonNull RelativeLayout rel3261, @NonNull RelativeLayout rel327, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout rel5, @NonNull RelativeLayout relDel,
      @NonNull RelativeLayout relLaserSeekBar,
      @NonNull RoundedRectangleView_0_0 roundedRectangleView, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabLayoutIpl, @NonNull ToggleButton tbInsideIpl,
      @NonNull ToggleButton tbInsideWhile, @NonNull ToggleButton tbIpl, @NonNull ToggleButton tbLaser,
      @NonNull ToggleButton tbLaserBreathe, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvBack,
      @NonNull TextView tvDel, @NonNull TextView tvIpl, @NonNull TextView tvSave,
      @NonNull EditText tvSceneName, @NonNull TextView tvTitle, @NonNull TextView tvWhiteLight,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View viewSeekBar, @NonNull CustomSeekBar_0_0 whileBrightnessSeekBar) {
    this.rootView = rootView;
    this.bhsd = bhsd;
    this.bolang = bolang;
    this.customizeScenes = customizeScenes;
    this.gridViewIpl = gridViewIpl;
    this.iplBrightnessSeekBar = iplBrightnessSeekBar;
    this.ivFast = ivFast;
    this.ivIpl = ivIpl;
    this.ivLaser = ivLaser;
    this.ivLaserBreathe = ivLaserBreathe;
    this.ivMediumSpeed = ivMediumSpeed;
    this.ivModify = ivModify;
    this.ivPb3 = ivPb3;
    this.ivPb4 = ivPb4;
    this.ivSlow = ivSlow;
    this.ivStop = ivStop;
    this.laserSeekBar = laserSeekBar;
    this.ll = ll;
    this.rateChangeSeekBar = rateChangeSeekBar;
    this.rel1 = rel1;
    this.rel11 = rel11;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel31 = rel31;
    this.rel32 = rel32;
    this.rel321 = rel321;
    this.rel322 = rel322;
    this.rel323 = rel323;
    this.rel324 = rel324;
    this.rel325 = rel325;
    this.rel326 = rel326;
    this.rel3261 = rel3261;
    this.rel327 = rel327;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.relDel = relDel;
    this.relLaserSeekBar = relLaserSeekBar;
    this.roundedRectangleView = roundedRectangleView;
    this.scrollView = scrollView;
    this.tabLayoutIpl = tabLayoutIpl;
    this.tbInsideIpl = tbInsideIpl;
    this.tbInsideWhile = tbInsideWhile;
    this.tbIpl = tbIpl;
    this.tbLaser = tbLaser;
    this.tbLaserBreathe = tbLaserBreathe;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBack = tvBack;
    this.tvDel = tvDel;
    this.tvIpl = tvIpl;
    this.tvSave = tvSave;
    this.tvSceneName = tvSceneName;
    this.tvTitle = tvTitle;
    this.tvWhiteLight = tvWhiteLight;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewSeekBar = viewSeekBar;
    this.whileBrightnessSeekBar = whileBrightnessSeekBar;
  }

  /**
   * Satisfies ViewBinding by returning the same RelativeLayout on every call. That is the view a
   * caller would pass to setContentView or attach to a window.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and no attachment. The layout's root layout params are
   * therefore not resolved against any container, and the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static PopupCustomScene00Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * directly. When it is false, parent is passed to the inflater only, where it can supply layout
   * params for the root.
   */
  @NonNull
  public static PopupCustomScene00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment here. With attachment on, LayoutInflater would return the
    // parent instead of the layout root, and bind would then search the wrong tree. Attaching is
    // done separately below so that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.popup_custom_scene_0_0, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, with the layout params the inflater derived from
      // parent. The child lookups that follow in bind run on a tree that is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public for callers that inflated the layout some other way. rootView must be this layout's
   * root: each lookup searches beneath it, and the final cast requires a RelativeLayout.
   */
  @NonNull
  public static PopupCustomScene00Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends the block.
    int id;
    // Every null check breaks out of this labelled block. Control then skips the return, and id
    // still holds the resource id of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after it, so that the failure path below can report
      // exactly which view was missing.
      id = R.id.bhsd;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // no child carries the id. A null result here means bhsd is absent, and no later lookups
      // run.
      TextView bhsd = ViewBindings.findChildViewById(rootView, id);
      if (bhsd == null) {
        break missingId;
      }

      id = R.id.bolang;
      RelativeLayout bolang = ViewBindings.findChildViewById(rootView, id);
      if (bolang == null) {
        break missingId;
      }

      id = R.id.customize_scenes;
      // The generic lookup result is cast to GradientCircleView_0_0 on assignment. A view of
      // another class under R.id.customize_scenes throws ClassCastException here instead of
      // breaking out with a missing-id error.
      GradientCircleView_0_0 customizeScenes = ViewBindings.findChildViewById(rootView, id);
      if (customizeScenes == null) {
        break missingId;
      }

      id = R.id.gridView_ipl;
      MyGridView gridViewIpl = ViewBindings.findChildViewById(rootView, id);
      if (gridViewIpl == null) {
        break missingId;
      }

      id = R.id.ipl_brightness_seekBar;
      CustomSeekBar_0_0 iplBrightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (iplBrightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_fast;
      ImageView ivFast = ViewBindings.findChildViewById(rootView, id);
      if (ivFast == null) {
        break missingId;
      }

      id = R.id.iv_ipl;
      ImageView ivIpl = ViewBindings.findChildViewById(rootView, id);
      if (ivIpl == null) {
        break missingId;
      }

      id = R.id.iv_laser;
      ImageView ivLaser = ViewBindings.findChildViewById(rootView, id);
      if (ivLaser == null) {
        break missingId;
      }

      id = R.id.iv_laserBreathe;
      ImageView ivLaserBreathe = ViewBindings.findChildViewById(rootView, id);
      if (ivLaserBreathe == null) {
        break missingId;
      }

      id = R.id.iv_mediumSpeed;
      ImageView ivMediumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMediumSpeed == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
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

      id = R.id.laser_seekBar;
      NumberSeekBar laserSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (laserSeekBar == null) {
        break missingId;
      }

      // Same pattern as the lookups before it. A missing R.id.ll stops the block here, and the
      // lookups from rate_change_seekBar onward are never attempted.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rate_change_seekBar;
      NumberSeekBar rateChangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rateChangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_11;
      RelativeLayout rel11 = ViewBindings.findChildViewById(rootView, id);
      if (rel11 == null) {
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

      id = R.id.rel_3_1;
      RelativeLayout rel31 = ViewBindings.findChildViewById(rootView, id);
      if (rel31 == null) {
        break missingId;
      }

      id = R.id.rel_3_2;
      RelativeLayout rel32 = ViewBindings.findChildViewById(rootView, id);
      if (rel32 == null) {
        break missingId;
      }

      // The rel_3_2_* ids are required just like the top-level ones. A missing nested container
      // ends bind the same way as a missing top-level view.
      id = R.id.rel_3_2_1;
      RelativeLayout rel321 = ViewBindings.findChildViewById(rootView, id);
      if (rel321 == null) {
        break missingId;
      }

      id = R.id.rel_3_2_2;
      RelativeLayout rel322 = ViewBindings.findChildViewById(rootView, id);
      if (rel322 == null) {
        break missingId;
      }

      id = R.id.rel_3_2_3;
      RelativeLayout rel323 = ViewBindings.findChildViewById(rootView, id);
      if (rel323 == null) {
        break missingId;
      }

      id = R.id.rel_3_2_4;
      RelativeLayout rel324 = ViewBindings.findChildViewById(rootView, id);
      if (rel324 == null) {
        break missingId;
      }

      id = R.id.rel_3_2_5;
      RelativeLayout rel325 = ViewBindings.findChildViewById(rootView, id);
      if (rel325 == null) {
        break missingId;
      }

      id = R.id.rel_3_2_6;
      RelativeLayout rel326 = ViewBindings.findChildViewById(rootView, id);
      if (rel326 == null) {
        break missingId;
      }

      id = R.id.rel_3_2_6_1;
      RelativeLayout rel3261 = ViewBindings.findChildViewById(rootView, id);
      if (rel3261 == null) {
        break missingId;
      }

      id = R.id.rel_3_2_7;
      RelativeLayout rel327 = ViewBindings.findChildViewById(rootView, id);
      if (rel327 == null) {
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

      id = R.id.rel_del;
      RelativeLayout relDel = ViewBindings.findChildViewById(rootView, id);
      if (relDel == null) {
        break missingId;
      }

      id = R.id.rel_laser_seekBar;
      RelativeLayout relLaserSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (relLaserSeekBar == null) {
        break missingId;
      }

      id = R.id.roundedRectangleView;
      // Another narrowing assignment to an app view class. Besides a missing id, a type mismatch
      // is the other way bind can fail part-way through.
      RoundedRectangleView_0_0 roundedRectangleView = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectangleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout_ipl;
      TabLayout tabLayoutIpl = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIpl == null) {
        break missingId;
      }

      id = R.id.tb_inside_ipl;
      ToggleButton tbInsideIpl = ViewBindings.findChildViewById(rootView, id);
      if (tbInsideIpl == null) {
        break missingId;
      }

      id = R.id.tb_inside_while;
      ToggleButton tbInsideWhile = ViewBindings.findChildViewById(rootView, id);
      if (tbInsideWhile == null) {
        break missingId;
      }

      id = R.id.tb_ipl;
      ToggleButton tbIpl = ViewBindings.findChildViewById(rootView, id);
      if (tbIpl == null) {
        break missingId;
      }

      id = R.id.tb_laser;
      ToggleButton tbLaser = ViewBindings.findChildViewById(rootView, id);
      if (tbLaser == null) {
        break missingId;
      }

      id = R.id.tb_laserBreathe;
      ToggleButton tbLaserBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tbLaserBreathe == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_ipl;
      TextView tvIpl = ViewBindings.findChildViewById(rootView, id);
      if (tvIpl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sceneName;
      // The lookup result is assigned to an EditText local, so a plain TextView placed under
      // R.id.tv_sceneName fails with ClassCastException here.
      EditText tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_white_light;
      TextView tvWhiteLight = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteLight == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_seekBar;
      View viewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekBar == null) {
        break missingId;
      }

      // The final lookup. Passing its null check means every required view was found, and
      // construction can go ahead.
      id = R.id.while_brightness_seekBar;
      CustomSeekBar_0_0 whileBrightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (whileBrightnessSeekBar == null) {
        break missingId;
      }

      // Reached only when no null check broke out. The cast of rootView is the last point where
      // bind can throw; for example, a FrameLayout root would throw ClassCastException at this
      // point.
      return new PopupCustomScene00Binding((RelativeLayout) rootView, bhsd, bolang, customizeScenes,
          gridViewIpl, iplBrightnessSeekBar, ivFast, ivIpl, ivLaser, ivLaserBreathe, ivMediumSpeed,
          ivModify, ivPb3, ivPb4, ivSlow, ivStop, laserSeekBar, ll, rateChangeSeekBar, rel1, rel11,
          rel2, rel3, rel31, rel32, rel321, rel322, rel323, rel324, rel325, rel326, rel3261, rel327,
          rel4, rel5, relDel, relLaserSeekBar, roundedRectangleView, scrollView, tabLayoutIpl,
          tbInsideIpl, tbInsideWhile, tbIpl, tbLaser, tbLaserBreathe, tv1, tv2, tv4, tv5, tvBack,
          tvDel, tvIpl, tvSave, tvSceneName, tvTitle, tvWhiteLight, view1, view2, view3, view4,
          viewSeekBar, whileBrightnessSeekBar);
    }
    // Turns the saved id into its resource name, in the form package:id/entry. For example, a
    // layout lacking only bolang reaches this line with id equal to R.id.bolang, and the message
    // ends in :id/bolang.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
