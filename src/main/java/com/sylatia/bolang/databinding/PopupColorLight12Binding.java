/*
 * Binds the views of the popup_color_light_1_2 layout to typed, final fields. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves 13 child ids in a fixed order and builds the object only when all of them are
 * present. Otherwise it throws with the resource name of the first id missing. Lookup and failure
 * rules match PopupColorCustomLight12Binding, over a smaller set of views that includes tv_name.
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

public final class PopupColorLight12Binding implements ViewBinding {
  /**
   * Layout root, cast to RelativeLayout in bind; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and assigned once; bind constructs only when all lookups succeed, so
   * none is ever null.
   */
  @NonNull
  public final CustomizeSettingCircleView_1_1 customizeSettingCircleView;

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
  public final RelativeLayout relEdit;

  @NonNull
  public final SeekBar sbLuminance;

  @NonNull
  public final SeekBar sbSaturation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private PopupColorLight12Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeSettingCircleView_1_1 customizeSettingCircleView,
      @NonNull IrisCircleView_1_2 irisCircleView, @NonNull ImageView ivClose,
      @NonNull ImageView ivWave, @NonNull LinearLayout llColor, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relEdit, @NonNull SeekBar sbLuminance, @NonNull SeekBar sbSaturation,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.customizeSettingCircleView = customizeSettingCircleView;
    this.irisCircleView = irisCircleView;
    this.ivClose = ivClose;
    this.ivWave = ivWave;
    this.llColor = llColor;
    this.rel1 = rel1;
    this.relEdit = relEdit;
    this.sbLuminance = sbLuminance;
    this.sbSaturation = sbSaturation;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.view1 = view1;
  }

  /**
   * Returns the view given to bind, under which all the bound fields live.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root gets no parent layout params and must be added to a container
   * by the caller.
   */
  @NonNull
  public static PopupColorLight12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupColorLight12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still provides the root's
    // layout params.
    View root = inflater.inflate(R.layout.popup_color_light_1_2, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupColorLight12Binding bind(@NonNull View rootView) {
    // Keeps the last attempted id so the error after a break names the missing view.
    int id;
    // Any null lookup breaks out of this block, bypassing the constructor and reaching the throw.
    missingId: {
      id = R.id.customizeSettingCircleView;
      // The search covers descendants of rootView only, not rootView itself.
      CustomizeSettingCircleView_1_1 customizeSettingCircleView = ViewBindings.findChildViewById(rootView, id);
      if (customizeSettingCircleView == null) {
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

      id = R.id.rel_edit;
      RelativeLayout relEdit = ViewBindings.findChildViewById(rootView, id);
      if (relEdit == null) {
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

      // Order decides the reported id: if tv_name and view_1 were both missing, only tv_name would
      // appear in the message.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new PopupColorLight12Binding((RelativeLayout) rootView, customizeSettingCircleView,
          irisCircleView, ivClose, ivWave, llColor, rel1, relEdit, sbLuminance, sbSaturation,
          tvCancel, tvConfirm, tvName, view1);
    }
    // getResourceName converts the id into its package:type/entry name, for example
    // ...:id/tv_name, so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
