/*
 * Gives typed access to the views of the popup_while_light_1_2 layout. These include a
 * ColdWarmIrisCircleView_1_1, a SeekBar, and a plain View for view_1. inflate produces the layout
 * and passes its root to bind, which also accepts a root inflated elsewhere. bind resolves ten
 * children by id in field order and aborts at the first missing one with a NullPointerException
 * naming it. The root is cast to RelativeLayout only when the binding is constructed.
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
import com.sylatia.bolang.ui.view.device_1_1.ColdWarmIrisCircleView_1_1;

public final class PopupWhileLight12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the app's own custom view, looked up by the coldWarmIrisCircleView id and cast to this
   * class at assignment in bind.
   */
  @NonNull
  public final ColdWarmIrisCircleView_1_1 coldWarmIrisCircleView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final LinearLayout llWhite;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relEdit;

  @NonNull
  public final SeekBar sbLuminance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so any view class carrying the view_1 id satisfies this lookup without a
   * cast failure.
   */
  @NonNull
  public final View view1;

  private PopupWhileLight12Binding(@NonNull RelativeLayout rootView,
      @NonNull ColdWarmIrisCircleView_1_1 coldWarmIrisCircleView, @NonNull ImageView ivClose,
      @NonNull ImageView ivWave, @NonNull LinearLayout llWhite, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relEdit, @NonNull SeekBar sbLuminance, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View view1) {
    this.rootView = rootView;
    this.coldWarmIrisCircleView = coldWarmIrisCircleView;
    this.ivClose = ivClose;
    this.ivWave = ivWave;
    this.llWhite = llWhite;
    this.rel1 = rel1;
    this.relEdit = relEdit;
    this.sbLuminance = sbLuminance;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWhileLight12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWhileLight12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is used only for layout params, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.popup_while_light_1_2, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWhileLight12Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and landing on
    // the error path below.
    missingId: {
      id = R.id.coldWarmIrisCircleView;
      // The assignment casts the generic result to ColdWarmIrisCircleView_1_1, so a different view
      // class under this id throws a ClassCastException instead of breaking.
      ColdWarmIrisCircleView_1_1 coldWarmIrisCircleView = ViewBindings.findChildViewById(rootView, id);
      if (coldWarmIrisCircleView == null) {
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

      id = R.id.ll_white;
      LinearLayout llWhite = ViewBindings.findChildViewById(rootView, id);
      if (llWhite == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_edit;
      RelativeLayout relEdit = ViewBindings.findChildViewById(rootView, id);
      if (relEdit == null) {
        break missingId;
      }

      id = R.id.sb_luminance;
      // The SeekBar is only located here. Its range and listeners are not configured by this
      // binding.
      SeekBar sbLuminance = ViewBindings.findChildViewById(rootView, id);
      if (sbLuminance == null) {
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

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All ten children were found before this point. A root that is not a RelativeLayout still
      // fails at this cast.
      return new PopupWhileLight12Binding((RelativeLayout) rootView, coldWarmIrisCircleView, ivClose,
          ivWave, llWhite, rel1, relEdit, sbLuminance, tvCancel, tvConfirm, view1);
    }
    // id was last set by the failing step. For example, if tv_confirm is missing, the message
    // names tv_confirm, even if view_1 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
