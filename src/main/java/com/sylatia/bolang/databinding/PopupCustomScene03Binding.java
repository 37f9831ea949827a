/*
 * Turns the popup_custom_scene_0_3 layout into a set of typed, final view references so calling
 * code can reach every child without its own id lookups. Both inflate overloads lead to the
 * three-argument form. That form inflates the layout detached, optionally adds it to the given
 * parent, and hands the root to bind. bind searches the root for each required id in a fixed
 * order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Once built, the fields never change,
 * so they keep pointing at the views that existed when bind ran.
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_3.GradientCircleView_0_3;
import com.sylatia.bolang.ui.view.device_0_3.RoundedRectangleView_0_3;

public final class PopupCustomScene03Binding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the passed root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the GradientCircleView_0_3 type, so the layout must place that class or a
   * subclass under the customize_scenes id; any other class makes the typed lookup in bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final GradientCircleView_0_3 customizeScenes;

  @NonNull
  public final MyGridView gridViewIpl;

  @NonNull
  public final SeekBar iplBrightnessSeekBar;

  /**
   * Although named like an image, this field and ivMediumSpeed, ivSlow and ivStop hold TextView
   * instances, so assigning them to an ImageView variable will not compile; set their text or
   * click listeners as with any TextView.
   */
  @NonNull
  public final TextView ivFast;

  @NonNull
  public final ImageView ivIpl;

  @NonNull
  public final ImageView ivLaser;

  @NonNull
  public final TextView ivMediumSpeed;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final ImageView ivPb1;

  @NonNull
  public final ImageView ivPb2;

  @NonNull
  public final ImageView ivPb3;

  @NonNull
  public final ImageView ivPb4;

  @NonNull
  public final TextView ivSlow;

  @NonNull
  public final TextView ivStop;

  @NonNull
  public final SeekBar laserSeekBar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SeekBar rateChangeSeekBar;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel11;

  @NonNull
  public final RelativeLayout rel112;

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
  public final RelativeLayout rel3271;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel9;

  @NonNull
  public final RelativeLayout rel91;

  @NonNull
  public final RelativeLayout relDel;

  @NonNull
  public final RelativeLayout relLaserSeekBar;

  @NonNull
  public final RelativeLayout relLaserSeekBar1;

  @NonNull
  public final RoundedRectangleView_0_3 roundedRectangleView;

  @NonNull
  public final ScrollView scrollView;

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
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvIpl;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds an EditText despite the tv prefix, so the user can type into it, and its current
   * contents are read through getText, which returns an Editable rather than a fixed String.
   */
  @NonNull
  public final EditText tvSceneName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhiteLight;

  /**
   * These four are plain View objects with no narrower type, so only the base View API, such as
   * visibility, background and listeners, is available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a non-null
   * view found under the root. Many parameters share the RelativeLayout or TextView type, so
   * bind's positional call and this list must stay in the same order. Swapping two same-typed
   * arguments still compiles but wires each field to the wrong view.
   */
  private PopupCustomScene03Binding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView_0_3 customizeScenes, @NonNull MyGridView gridViewIpl,
      @NonNull SeekBar iplBrightnessSeekBar, @NonNull TextView ivFast, @NonNull ImageView ivIpl,
      @NonNull ImageView ivLaser, @NonNull TextView ivMediumSpeed, @NonNull ImageView ivModify,
      @NonNull ImageView ivPb1, @NonNull ImageView ivPb2, @NonNull ImageView ivPb3,
      @NonNull ImageView ivPb4, @NonNull TextView ivSlow, @NonNull TextView ivStop,
      @NonNull SeekBar laserSeekBar, @NonNull LinearLayout ll, @NonNull SeekBar rateChangeSeekBar,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel112,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel31,
      @NonNull RelativeLayout rel32, @NonNull RelativeLayout rel321,
      @NonNull RelativeLayout rel322, @NonNull RelativeLayout rel323,
      @NonNull RelativeLayout rel324, @NonNull RelativeLayout rel325,
      @NonNull RelativeLayout rel326, @NonNull RelativeLayout rel3261,
      @NonNull RelativeLayout rel327, @NonNull RelativeLayout rel3271, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout rel9, @NonNull RelativeLayout rel91,
      @NonNull RelativeLayout relDel, @NonNull RelativeLayout relLaserSeekBar,
      @NonNull RelativeLayout relLaserSeekBar1,
      @NonNull RoundedRectangleView_0_3 roundedRectangleView, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabLayoutIpl, @NonNull ToggleButton tbInsideIpl,
      @NonNull ToggleButton tbInsideWhile, @NonNull ToggleButton tbIpl,
      @NonNull ToggleButton tbLaser, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull TextView tvBack, @NonNull TextView tvDel,
      @NonNull TextView tvIpl, @NonNull TextView tvSave, @NonNull EditText tvSceneName,
      @NonNull TextView tvTitle, @NonNull TextView tvWhiteLight, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    // Each assignment copies one parameter into the same-named final field; nothing here checks or
    // transforms the views, since bind has already rejected any missing one.
    this.rootView = rootView;
    this.customizeScenes = customizeScenes;
    this.gridViewIpl = gridViewIpl;
    this.iplBrightnessSeekBar = iplBrightnessSeekBar;
    this.ivFast = ivFast;
    this.ivIpl = ivIpl;
    this.ivLaser = ivLaser;
    this.ivMediumSpeed = ivMediumSpeed;
    this.ivModify = ivModify;
    this.ivPb1 = ivPb1;
    this.ivPb2 = ivPb2;
    this.ivPb3 = ivPb3;
    this.ivPb4 = ivPb4;
    this.ivSlow = ivSlow;
    this.ivStop = ivStop;
    this.laserSeekBar = laserSeekBar;
    this.ll = ll;
    this.rateChangeSeekBar = rateChangeSeekBar;
    this.rel1 = rel1;
    this.rel11 = rel11;
    this.rel112 = rel112;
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
    this.rel3271 = rel3271;
    this.rel4 = rel4;
    this.rel9 = rel9;
    this.rel91 = rel91;
    this.relDel = relDel;
    this.relLaserSeekBar = relLaserSeekBar;
    this.relLaserSeekBar1 = relLaserSeekBar1;
    this.roundedRectangleView = roundedRectangleView;
    this.scrollView = scrollView;
    this.tabLayoutIpl = tabLayoutIpl;
    this.tbInsideIpl = tbInsideIpl;
    this.tbInsideWhile = tbInsideWhile;
    this.tbIpl = tbIpl;
    this.tbLaser = tbLaser;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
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
  }

  /**
   * Satisfies the ViewBinding contract; callers pass this root to setContentView, a dialog or a
   * popup window to show the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet: the layout is inflated detached and never
   * added anywhere, leaving placement to the caller.
   */
  @NonNull
  public static PopupCustomScene03Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout_
    // attributes against, so the returned root carries no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Central inflation path, also used by the one-argument overload; attachToParent decides only
   * whether the new root is added to parent here, not how it is inflated.
   */
  @NonNull
  public static PopupCustomScene03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout's own root rather
    // than parent. Parent is still passed so that the root's layout_ attributes become layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.popup_custom_scene_0_3, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws a
    // NullPointerException from the addView call before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps the child lookups scoped to this layout,
    // so views with the same ids elsewhere in parent are not picked up.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as by a list adapter or an included layout,
   * and fails fast if any listed child id is absent. The root itself must be a RelativeLayout,
   * because the final constructor call casts it.
   */
  @NonNull
  public static PopupCustomScene03Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path. id is declared outside the block so that, after a break, it still holds the
    // resource id that was being searched for.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the exception reports only
      // the first one in the sequence. For example, if both customize_scenes and view_4 are
      // missing, only customize_scenes is named.
      id = R.id.customize_scenes;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // result type is inferred from the local variable, so a view of an unrelated class under
      // this id raises a ClassCastException at this assignment rather than a missing-view error.
      GradientCircleView_0_3 customizeScenes = ViewBindings.findChildViewById(rootView, id);
      if (customizeScenes == null) {
        break missingId;
      }

      id = R.id.gridView_ipl;
      MyGridView gridViewIpl = ViewBindings.findChildViewById(rootView, id);
      if (gridViewIpl == null) {
        break missingId;
      }

      id = R.id.ipl_brightness_seekBar;
      SeekBar iplBrightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (iplBrightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_fast;
      TextView ivFast = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_mediumSpeed;
      TextView ivMediumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMediumSpeed == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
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
      TextView ivSlow = ViewBindings.findChildViewById(rootView, id);
      if (ivSlow == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      TextView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.laser_seekBar;
      SeekBar laserSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (laserSeekBar == null) {
        break missingId;
      }

      // The only LinearLayout in the binding; unlike most entries, its id and field name are
      // identical.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rate_change_seekBar;
      SeekBar rateChangeSeekBar = ViewBindings.findChildViewById(rootView, id);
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

      // Ids with several underscores are stored in fields whose names drop them, such as rel112
      // here and rel3261 for rel_3_2_6_1. When tracing which view is which, match on the R.id used
      // in these lookups rather than on the field name.
      id = R.id.rel_11_2;
      RelativeLayout rel112 = ViewBindings.findChildViewById(rootView, id);
      if (rel112 == null) {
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

      id = R.id.rel_3_2_7_1;
      RelativeLayout rel3271 = ViewBindings.findChildViewById(rootView, id);
      if (rel3271 == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_9;
      RelativeLayout rel9 = ViewBindings.findChildViewById(rootView, id);
      if (rel9 == null) {
        break missingId;
      }

      id = R.id.rel_9_1;
      RelativeLayout rel91 = ViewBindings.findChildViewById(rootView, id);
      if (rel91 == null) {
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

      id = R.id.rel_laser_seekBar_1;
      RelativeLayout relLaserSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (relLaserSeekBar1 == null) {
        break missingId;
      }

      // The concrete RoundedRectangleView_0_3 type is required here, as with customizeScenes, so
      // replacing it in the layout with a different view class breaks this lookup.
      id = R.id.roundedRectangleView;
      RoundedRectangleView_0_3 roundedRectangleView = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectangleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library, so the layout must use that widget
      // or a subclass under tab_layout_ipl for this typed lookup to succeed.
      id = R.id.tab_layout_ipl;
      TabLayout tabLayoutIpl = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIpl == null) {
        break missingId;
      }

      // This lookup and the three ToggleButton lookups after it only locate the views; bind sets
      // no checked state, listeners or text on them, leaving that to the calling code.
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

      // The lookup type is EditText, so a plain TextView placed under tv_sceneName in the layout
      // would fail here with a ClassCastException, even though the field name suggests a TextView.
      id = R.id.tv_sceneName;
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

      // Last required lookup; control reaches the constructor call below only after every check
      // above has passed.
      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise. The arguments are passed in the
      // constructor's parameter order.
      return new PopupCustomScene03Binding((RelativeLayout) rootView, customizeScenes, gridViewIpl,
          iplBrightnessSeekBar, ivFast, ivIpl, ivLaser, ivMediumSpeed, ivModify, ivPb1, ivPb2,
          ivPb3, ivPb4, ivSlow, ivStop, laserSeekBar, ll, rateChangeSeekBar, rel1, rel11, rel112,
          rel2, rel3, rel31, rel32, rel321, rel322, rel323, rel324, rel325, rel326, rel3261, rel327,
          rel3271, rel4, rel9, rel91, relDel, relLaserSeekBar, relLaserSeekBar1, roundedRectangleView,
          scrollView, tabLayoutIpl, tbInsideIpl, tbInsideWhile, tbIpl, tbLaser, tv1, tv2, tv4,
          tvBack, tvDel, tvIpl, tvSave, tvSceneName, tvTitle, tvWhiteLight, view1, view2, view3,
          view4);
    }
    // Runs only after a break, so id identifies the first view that was not found; getResourceName
    // turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields,
    // which keeps every @NonNull field annotation true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
