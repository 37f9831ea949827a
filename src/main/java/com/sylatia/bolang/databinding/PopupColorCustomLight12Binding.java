/*
 * Binds the views of the popup_color_custom_light_1_2 layout to typed, final fields so callers can
 * reach them without repeated lookups. Callers either use inflate, which builds the layout and
 * hands its root to bind, or call bind directly on a root inflated elsewhere. bind looks up 23
 * child ids in a fixed order and constructs the object only when every one is found. If any is
 * missing, it throws and names the first missing id. After construction the object only holds
 * references to the root and its children.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_1_1.CustomizeSettingCircleView_1_1;
import com.sylatia.bolang.ui.view.device_1_2.IrisCircleView_1_2;

public final class PopupColorCustomLight12Binding implements ViewBinding {
  /**
   * Layout root, cast to RelativeLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, and bind refuses to
   * construct while any lookup is null, so each field holds a non-null view for the life of this
   * object.
   */
  @NonNull
  public final CustomizeSettingCircleView_1_1 customizeSettingCircleView;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final IrisCircleView_1_2 irisCircleView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relAction;

  @NonNull
  public final RelativeLayout relEdit;

  @NonNull
  public final RelativeLayout relEffect;

  @NonNull
  public final SeekBar sbLuminance;

  @NonNull
  public final SeekBar sbSaturation;

  /**
   * The three tv_action_* ids are held as ImageView, matching the type their lookups in bind
   * assign them to, so code using them gets image views rather than text views.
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSpeed0;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so the only route to an instance is bind, which guarantees every argument was found;
   * arguments are stored as given with no further checks.
   */
  private PopupColorCustomLight12Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeSettingCircleView_1_1 customizeSettingCircleView,
      @NonNull TextView etTitle, @NonNull IrisCircleView_1_2 irisCircleView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWave, @NonNull LinearLayout llColor,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout relAction,
      @NonNull RelativeLayout relEdit, @NonNull RelativeLayout relEffect,
      @NonNull SeekBar sbLuminance, @NonNull SeekBar sbSaturation, @NonNull ImageView tvAction0,
      @NonNull ImageView tvAction1, @NonNull ImageView tvAction2, @NonNull TextView tvBack,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSpeed0,
      @NonNull TextView tvSpeed1, @NonNull TextView tvSpeed2, @NonNull View view1,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.customizeSettingCircleView = customizeSettingCircleView;
    this.etTitle = etTitle;
    this.irisCircleView = irisCircleView;
    this.ivClose = ivClose;
    this.ivWave = ivWave;
    this.llColor = llColor;
    this.rel1 = rel1;
    this.relAction = relAction;
    this.relEdit = relEdit;
    this.relEffect = relEffect;
    this.sbLuminance = sbLuminance;
    this.sbSaturation = sbSaturation;
    this.tvAction0 = tvAction0;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSpeed0 = tvSpeed0;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.view1 = view1;
    this.viewTitle = viewTitle;
  }

  /**
   * Satisfies ViewBinding; the view returned is the one passed to bind, so the views held in the
   * fields all sit beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays
   * unattached; the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static PopupColorCustomLight12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupColorCustomLight12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params for it; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.popup_color_custom_light_1_2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolving every child here means a layout lacking any required view fails at inflation time
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static PopupColorCustomLight12Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // The first null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw after the block.
    missingId: {
      id = R.id.customizeSettingCircleView;
      // findChildViewById searches beneath rootView only, so an id carried by rootView itself
      // would not match.
      CustomizeSettingCircleView_1_1 customizeSettingCircleView = ViewBindings.findChildViewById(rootView, id);
      if (customizeSettingCircleView == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.irisCircleView;
      IrisCircleView_1_2 irisCircleView = ViewBindings.findChildViewById(rootView, id);
      if (irisCircleView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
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

      id = R.id.rel_edit;
      RelativeLayout relEdit = ViewBindings.findChildViewById(rootView, id);
      if (relEdit == null) {
        break missingId;
      }

      id = R.id.rel_effect;
      RelativeLayout relEffect = ViewBindings.findChildViewById(rootView, id);
      if (relEffect == null) {
        break missingId;
      }

      id = R.id.sb_luminance;
      SeekBar sbLuminance = ViewBindings.findChildViewById(rootView, id);
      if (sbLuminance == null) {
        break missingId;
      }

      id = R.id.sb_saturation;
      SeekBar sbSaturation = ViewBindings.findChildViewById(rootView, id);
      if (sbSaturation == null) {
        break missingId;
      }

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

      // Lookups run in field order and stop at the first miss: if both tv_back and tv_cancel were
      // absent, the exception would name tv_back.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new PopupColorCustomLight12Binding((RelativeLayout) rootView,
          customizeSettingCircleView, etTitle, irisCircleView, ivClose, ivWave, llColor, rel1,
          relAction, relEdit, relEffect, sbLuminance, sbSaturation, tvAction0, tvAction1, tvAction2,
          tvBack, tvCancel, tvConfirm, tvSpeed0, tvSpeed1, tvSpeed2, view1, viewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows something like ...:id/et_title instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
