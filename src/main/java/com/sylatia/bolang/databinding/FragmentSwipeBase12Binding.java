/*
 * Binds the views of layout fragment_swipe_base_1_2 to typed final fields, so callers reach each
 * one directly. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * every required child in a fixed order and stops at the first one it cannot find, turning that id
 * into a NullPointerException. Only when all lookups succeed does it pass the views, by position,
 * to the private constructor. Instances keep just these references, and getRoot returns the
 * RelativeLayout at the top of the layout.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class FragmentSwipeBase12Binding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rel0;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relAction;

  @NonNull
  public final RelativeLayout relAlarm;

  @NonNull
  public final RelativeLayout relEffect;

  @NonNull
  public final RelativeLayout relLight;

  @NonNull
  public final RelativeLayout relMusic;

  @NonNull
  public final RelativeLayout relOpen;

  @NonNull
  public final RelativeLayout relScene;

  @NonNull
  public final ToggleButton tbTemp;

  @NonNull
  public final ToggleButton tbTime;

  /**
   * Found as a child with id top_line, so it is a different view from the root. This is unlike
   * FragmentSwipeBase11Binding, where topLine is the root itself.
   */
  @NonNull
  public final RelativeLayout topLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Declared as ImageView even though the name begins with tv. bind looks it up as ImageView, so
   * image APIs apply here and TextView APIs do not. The same holds for tvAction1 and tvAction2.
   */
  @NonNull
  public final ImageView tvAction0;

  @NonNull
  public final ImageView tvAction1;

  @NonNull
  public final ImageView tvAction2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSpeed0;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  /**
   * Typed only as View, so callers get the base View API. The lookup accepts any view type
   * carrying this id, and the same holds for view2 to view4 and viewWhile.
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
  public final View viewWhile;

  /**
   * Every parameter is positional and many share a type, so this order must match the call at the
   * end of bind. Swapping two arguments of the same type still compiles but wires fields to the
   * wrong views.
   */
  private FragmentSwipeBase12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivDevice, @NonNull ImageView ivLightSwitch, @NonNull ImageView ivOpen,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relAction, @NonNull RelativeLayout relAlarm,
      @NonNull RelativeLayout relEffect, @NonNull RelativeLayout relLight,
      @NonNull RelativeLayout relMusic, @NonNull RelativeLayout relOpen,
      @NonNull RelativeLayout relScene, @NonNull ToggleButton tbTemp, @NonNull ToggleButton tbTime,
      @NonNull RelativeLayout topLine, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull ImageView tvAction0,
      @NonNull ImageView tvAction1, @NonNull ImageView tvAction2, @NonNull TextView tvBack,
      @NonNull TextView tvDeviceName, @NonNull TextView tvModel, @NonNull TextView tvSetting,
      @NonNull TextView tvSpeed0, @NonNull TextView tvSpeed1, @NonNull TextView tvSpeed2,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View viewWhile) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivDevice = ivDevice;
    this.ivLightSwitch = ivLightSwitch;
    this.ivOpen = ivOpen;
    this.ll = ll;
    this.rel0 = rel0;
    this.rel1 = rel1;
    this.relAction = relAction;
    this.relAlarm = relAlarm;
    this.relEffect = relEffect;
    this.relLight = relLight;
    this.relMusic = relMusic;
    this.relOpen = relOpen;
    this.relScene = relScene;
    this.tbTemp = tbTemp;
    this.tbTime = tbTime;
    this.topLine = topLine;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAction0 = tvAction0;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvBack = tvBack;
    this.tvDeviceName = tvDeviceName;
    this.tvModel = tvModel;
    this.tvSetting = tvSetting;
    this.tvSpeed0 = tvSpeed0;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewWhile = viewWhile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received. Attaching it to a parent is the caller's
    // job unless inflate was asked to do it.
    return rootView;
  }

  @NonNull
  public static FragmentSwipeBase12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBase12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipe_base_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBase12Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Each lookup writes id before searching, so when a null causes the break, id names the view
    // that was missing. Lookups follow the order written, which means that when several views are
    // absent, only the first one in this order is reported.
    missingId: {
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

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_light_switch;
      ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // The returned view is used as a LinearLayout. If the view with this id is a different type,
      // the error is a ClassCastException instead of the missing-view exception.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.rel_action;
      RelativeLayout relAction = ViewBindings.findChildViewById(rootView, id);
      if (relAction == null) {
        break missingId;
      }

      id = R.id.rel_alarm;
      RelativeLayout relAlarm = ViewBindings.findChildViewById(rootView, id);
      if (relAlarm == null) {
        break missingId;
      }

      id = R.id.rel_effect;
      RelativeLayout relEffect = ViewBindings.findChildViewById(rootView, id);
      if (relEffect == null) {
        break missingId;
      }

      id = R.id.rel_light;
      RelativeLayout relLight = ViewBindings.findChildViewById(rootView, id);
      if (relLight == null) {
        break missingId;
      }

      id = R.id.rel_music;
      RelativeLayout relMusic = ViewBindings.findChildViewById(rootView, id);
      if (relMusic == null) {
        break missingId;
      }

      id = R.id.rel_open;
      RelativeLayout relOpen = ViewBindings.findChildViewById(rootView, id);
      if (relOpen == null) {
        break missingId;
      }

      id = R.id.rel_scene;
      RelativeLayout relScene = ViewBindings.findChildViewById(rootView, id);
      if (relScene == null) {
        break missingId;
      }

      id = R.id.tb_temp;
      ToggleButton tbTemp = ViewBindings.findChildViewById(rootView, id);
      if (tbTemp == null) {
        break missingId;
      }

      id = R.id.tb_time;
      ToggleButton tbTime = ViewBindings.findChildViewById(rootView, id);
      if (tbTime == null) {
        break missingId;
      }

      // top_line is required here, so a layout without it makes this bind throw.
      // FragmentSwipeBase11Binding.bind never looks this id up.
      id = R.id.top_line;
      RelativeLayout topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Fetched as ImageView to match the field type, even though the id begins with tv_.
      id = R.id.tv_action_0;
      ImageView tvAction0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction0 == null) {
        break missingId;
      }

      id = R.id.tv_action_1;
      ImageView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_action_2;
      ImageView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_speed_0;
      TextView tvSpeed0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed0 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1;
      TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_speed_2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      // These last five views are fetched as plain View, so any view type with these ids passes
      // the check.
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

      id = R.id.view_while;
      View viewWhile = ViewBindings.findChildViewById(rootView, id);
      if (viewWhile == null) {
        break missingId;
      }

      // Reached only when all 39 lookups have returned non-null views. The argument order mirrors
      // the constructor's parameters exactly.
      return new FragmentSwipeBase12Binding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, ivDevice,
          ivLightSwitch, ivOpen, ll, rel0, rel1, relAction, relAlarm, relEffect, relLight, relMusic,
          relOpen, relScene, tbTemp, tbTime, topLine, tv1, tv2, tv3, tv4, tvAction0, tvAction1,
          tvAction2, tvBack, tvDeviceName, tvModel, tvSetting, tvSpeed0, tvSpeed1, tvSpeed2, view1,
          view2, view3, view4, viewWhile);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives the full resource name, so the message states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
