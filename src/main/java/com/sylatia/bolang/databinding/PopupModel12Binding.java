/*
 * Binds the popup_model_1_2 layout to sixteen typed view fields plus its RelativeLayout root.
 * inflate builds the tree from the layout and hands the root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only once all sixteen are found.
 * The result holds nothing but these references, so callers drive the popup through its public
 * fields: the two grids, the seek bar, images, layouts and text views.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
import com.sylatia.bolang.ui.view.MyGridView;

/**
 * Instances come only from bind, since the constructor is private; each field is final and
 * assigned once.
 */
public final class PopupModel12Binding implements ViewBinding {
  /**
   * The outer view returned by getRoot; bind casts whatever root it is given to RelativeLayout, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView customizeScenes;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLuminance;

  @NonNull
  public final GridView listModel;

  @NonNull
  public final LinearLayout llCustomModel;

  @NonNull
  public final LinearLayout llDefaultModel;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout relBrightness;

  @NonNull
  public final RelativeLayout relVoice;

  @NonNull
  public final SeekBar sbLuminance;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final View view1;

  private PopupModel12Binding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView customizeScenes, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivClose, @NonNull ImageView ivLuminance, @NonNull GridView listModel,
      @NonNull LinearLayout llCustomModel, @NonNull LinearLayout llDefaultModel,
      @NonNull LinearLayout llModel, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout relBrightness, @NonNull RelativeLayout relVoice,
      @NonNull SeekBar sbLuminance, @NonNull TextView tv1, @NonNull TextView tv4,
      @NonNull View view1) {
    this.rootView = rootView;
    this.customizeScenes = customizeScenes;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivLuminance = ivLuminance;
    this.listModel = listModel;
    this.llCustomModel = llCustomModel;
    this.llDefaultModel = llDefaultModel;
    this.llModel = llModel;
    this.rel2 = rel2;
    this.relBrightness = relBrightness;
    this.relVoice = relVoice;
    this.sbLuminance = sbLuminance;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupModel12Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is attached
    // nowhere; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupModel12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens below, and only on request, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.popup_model_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupModel12Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a lookup comes back null, the break
    // leaves id naming the view that failed, and no later view is searched, so only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.customize_scenes;
      // The found view is cast to the declared local type. A view with the right id but a
      // different class throws ClassCastException rather than giving null.
      MyGridView customizeScenes = ViewBindings.findChildViewById(rootView, id);
      if (customizeScenes == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_luminance;
      ImageView ivLuminance = ViewBindings.findChildViewById(rootView, id);
      if (ivLuminance == null) {
        break missingId;
      }

      id = R.id.list_model;
      GridView listModel = ViewBindings.findChildViewById(rootView, id);
      if (listModel == null) {
        break missingId;
      }

      id = R.id.ll_custom_model;
      LinearLayout llCustomModel = ViewBindings.findChildViewById(rootView, id);
      if (llCustomModel == null) {
        break missingId;
      }

      id = R.id.ll_default_model;
      LinearLayout llDefaultModel = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultModel == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_brightness;
      RelativeLayout relBrightness = ViewBindings.findChildViewById(rootView, id);
      if (relBrightness == null) {
        break missingId;
      }

      id = R.id.rel_voice;
      RelativeLayout relVoice = ViewBindings.findChildViewById(rootView, id);
      if (relVoice == null) {
        break missingId;
      }

      id = R.id.sb_luminance;
      SeekBar sbLuminance = ViewBindings.findChildViewById(rootView, id);
      if (sbLuminance == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Arguments must follow the constructor's
      // parameter order. Four ImageViews sit side by side (iv2, iv3, ivClose, ivLuminance), and
      // three LinearLayouts follow listModel, so swapping neighbours would still compile but bind
      // the wrong views.
      return new PopupModel12Binding((RelativeLayout) rootView, customizeScenes, iv2, iv3, ivClose,
          ivLuminance, listModel, llCustomModel, llDefaultModel, llModel, rel2, relBrightness,
          relVoice, sbLuminance, tv1, tv4, view1);
    }
    // Example: if customize_scenes and iv_2 are found but iv_3 is absent, id still holds
    // R.id.iv_3, and the exception text ends with that resource's name in package:id/iv_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
