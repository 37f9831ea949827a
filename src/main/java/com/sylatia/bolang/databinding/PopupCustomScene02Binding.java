/*
 * Binds the views of the popup_custom_scene_0_2 layout to typed final fields, so callers reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order and passes all
 * of them to the private constructor. If any lookup returns null, bind stops at that id and throws
 * a NullPointerException naming its resource, so a returned binding holds only non-null
 * references. The object keeps no state beyond these references, and getRoot returns the same root
 * that was passed to bind.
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
import com.sylatia.bolang.ui.view.device_0_2.CustomSeekBar_0_2;
import com.sylatia.bolang.ui.view.device_0_2.GradientCircleView_0_2;
import com.sylatia.bolang.ui.view.device_0_2.RoundedRectangleView_0_2;

/**
 * Each public field is assigned once, in the constructor, from a view found in bind, so a field
 * refers to the same view object for the binding's whole life. Binding the same root again yields
 * a new binding that points at the same views.
 */
public final class PopupCustomScene02Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. Its static type is
   * RelativeLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bhsd;

  @NonNull
  public final RelativeLayout bolang;

  /**
   * Field types such as this one must match the class of the view declared under the same id in
   * the layout. The lookup in bind is generic, so a mismatch surfaces as a ClassCastException at
   * bind's assignment rather than as the missing-view error.
   */
  @NonNull
  public final GradientCircleView_0_2 customizeScenes;

  @NonNull
  public final MyGridView gridViewIpl;

  @NonNull
  public final CustomSeekBar_0_2 iplBrightnessSeekBar;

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

  /**
   * laserSeekBar and rateChangeSeekBar are typed NumberSeekBar, while the two brightness bars are
   * CustomSeekBar_0_2. Changing a view's class in the layout means changing the type both here and
   * in bind.
   */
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
  public final RoundedRectangleView_0_2 roundedRectangleView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * TabLayout comes from the Material Components library, so this binding and its layout need that
   * dependency on the classpath.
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
   * Typed as EditText although its name begins like the TextView fields, so callers can read and
   * change the entered text. bind looks it up with the same EditText type.
   */
  @NonNull
  public final EditText tvSceneName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhiteLight;

  /**
   * Plain View fields accept any view class at these ids, so the layout can change their widget
   * type without touching this class.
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

  @NonNull
  public final CustomSeekBar_0_2 whileBrightnessSeekBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument list at the end of bind. Many neighbouring parameters share a
   * type, so a swapped pair would still compile and would wire the wrong view to a field.
   */
  private PopupCustomScene02Binding(@NonNull RelativeLayout rootView, @NonNull TextView bhsd,
      @NonNull RelativeLayout bolang, @NonNull GradientCircleView_0_2 customizeScenes,
      @NonNull MyGridView gridViewIpl, @NonNull CustomSeekBar_0_2 iplBrightnessSeekBar,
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
      @NonNull RoundedRectangleView_0_2 roundedRectangleView, @NonNull ScrollView scrollView,
      @NonNull TabLayout tabLayoutIpl, @NonNull ToggleButton tbInsideIpl,
      @NonNull ToggleButton tbInsideWhile, @NonNull ToggleButton tbIpl, @NonNull ToggleButton tbLaser,
      @NonNull ToggleButton tbLaserBreathe, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvBack,
      @NonNull TextView tvDel, @NonNull TextView tvIpl, @NonNull TextView tvSave,
      @NonNull EditText tvSceneName, @NonNull TextView tvTitle, @NonNull TextView tvWhiteLight,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View viewSeekBar, @NonNull CustomSeekBar_0_2 whileBrightnessSeekBar) {
    // Plain reference copies. The binding does not detach these views; they stay in the tree under
    // rootView.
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
   * Returns the root given to bind, typed as RelativeLayout, to satisfy ViewBinding. When the
   * binding was made by inflate without attaching, this is the view the caller must add to a
   * window or container itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater ignores the
   * layout_* attributes of the layout's root element, so the caller decides the root's layout
   * params when adding it somewhere.
   */
  @NonNull
  public static PopupCustomScene02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomScene02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot in every case, so the inflated root itself is returned rather
    // than the parent. A non-null parent still lets the inflater build layout params for the root
    // from its layout_* attributes, which the addView call below then uses.
    View root = inflater.inflate(R.layout.popup_custom_scene_0_2, parent, false);
    // Attachment is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, since calling addView on a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing-view error is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root built elsewhere as well as one from inflate. That root must be a RelativeLayout
   * whose descendants carry every id looked up below, or the call throws.
   */
  @NonNull
  public static PopupCustomScene02Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Each break leaves this block, skips the return and falls through to the throw below. Lookups
    // run in the order written, so when several views are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.bhsd;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root element is not found here. A root that is not a ViewGroup
      // makes this first lookup return null, and the error then names this id.
      TextView bhsd = ViewBindings.findChildViewById(rootView, id);
      // The null check is the only check per view. A non-null result of the wrong class is caught
      // not here but by the implicit cast on the assignment above.
      if (bhsd == null) {
        break missingId;
      }

      id = R.id.bolang;
      RelativeLayout bolang = ViewBindings.findChildViewById(rootView, id);
      if (bolang == null) {
        break missingId;
      }

      id = R.id.customize_scenes;
      GradientCircleView_0_2 customizeScenes = ViewBindings.findChildViewById(rootView, id);
      if (customizeScenes == null) {
        break missingId;
      }

      id = R.id.gridView_ipl;
      MyGridView gridViewIpl = ViewBindings.findChildViewById(rootView, id);
      if (gridViewIpl == null) {
        break missingId;
      }

      id = R.id.ipl_brightness_seekBar;
      CustomSeekBar_0_2 iplBrightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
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
      RoundedRectangleView_0_2 roundedRectangleView = ViewBindings.findChildViewById(rootView, id);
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

      // Last lookup. Like any other failure, a miss here leaves id holding this value for the
      // message; only after it passes is the constructor reached.
      id = R.id.while_brightness_seekBar;
      CustomSeekBar_0_2 whileBrightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (whileBrightnessSeekBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast throws a ClassCastException
      // if the root is not a RelativeLayout, and that is checked only here, after all the lookups.
      return new PopupCustomScene02Binding((RelativeLayout) rootView, bhsd, bolang, customizeScenes,
          gridViewIpl, iplBrightnessSeekBar, ivFast, ivIpl, ivLaser, ivLaserBreathe, ivMediumSpeed,
          ivModify, ivPb3, ivPb4, ivSlow, ivStop, laserSeekBar, ll, rateChangeSeekBar, rel1, rel11,
          rel2, rel3, rel31, rel32, rel321, rel322, rel323, rel324, rel325, rel326, rel3261, rel327,
          rel4, rel5, relDel, relLaserSeekBar, roundedRectangleView, scrollView, tabLayoutIpl,
          tbInsideIpl, tbInsideWhile, tbIpl, tbLaser, tbLaserBreathe, tv1, tv2, tv4, tv5, tvBack,
          tvDel, tvIpl, tvSave, tvSceneName, tvTitle, tvWhiteLight, view1, view2, view3, view4,
          viewSeekBar, whileBrightnessSeekBar);
    }
    // Turns the numeric id kept from the failed step into its full resource name (package, type
    // and entry). If tv_save were the first lookup to return null, the message would end with
    // id/tv_save. getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    // The @NonNull return of bind and of both inflate overloads depends on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
