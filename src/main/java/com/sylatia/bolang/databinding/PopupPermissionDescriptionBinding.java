/*
 * Collects the views of the popup_permission_description layout into a read-only holder. inflate
 * builds the view tree, and bind pulls thirteen required descendants out of it by id: three
 * ImageViews, three LinearLayouts, three RelativeLayouts, three UMExpandLayout views and one
 * TopTitleBar. bind either returns a holder with every field filled or throws naming the first
 * missing id. Code that receives an instance can therefore use any field without a null check. The
 * class keeps no other state; its final fields are set once by the private constructor.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;
import com.sylatia.bolang.ui.view.UMExpandLayout;

public final class PopupPermissionDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view given to bind, which must be a RelativeLayout for the
   * cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout relCamera;

  @NonNull
  public final RelativeLayout relPosition;

  @NonNull
  public final RelativeLayout relStore;

  @NonNull
  public final UMExpandLayout settingAboutCamera;

  @NonNull
  public final UMExpandLayout settingAboutPosition;

  @NonNull
  public final UMExpandLayout settingAboutStore;

  @NonNull
  public final TopTitleBar toptitlebar;

  private PopupPermissionDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivPosition, @NonNull ImageView ivStore,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull RelativeLayout relCamera, @NonNull RelativeLayout relPosition,
      @NonNull RelativeLayout relStore, @NonNull UMExpandLayout settingAboutCamera,
      @NonNull UMExpandLayout settingAboutPosition, @NonNull UMExpandLayout settingAboutStore,
      @NonNull TopTitleBar toptitlebar) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivPosition = ivPosition;
    this.ivStore = ivStore;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.relCamera = relCamera;
    this.relPosition = relPosition;
    this.relStore = relStore;
    this.settingAboutCamera = settingAboutCamera;
    this.settingAboutPosition = settingAboutPosition;
    this.settingAboutStore = settingAboutStore;
    this.toptitlebar = toptitlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given container layout
    // params, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so it returns the layout's root
    // rather than parent; that root is what bind needs.
    View root = inflater.inflate(R.layout.popup_permission_description, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order. If, say, ll_2 is absent, id is left at R.id.ll_2, and
    // rel_camera and everything after it are never searched.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rel_camera;
      RelativeLayout relCamera = ViewBindings.findChildViewById(rootView, id);
      if (relCamera == null) {
        break missingId;
      }

      id = R.id.rel_position;
      RelativeLayout relPosition = ViewBindings.findChildViewById(rootView, id);
      if (relPosition == null) {
        break missingId;
      }

      id = R.id.rel_store;
      RelativeLayout relStore = ViewBindings.findChildViewById(rootView, id);
      if (relStore == null) {
        break missingId;
      }

      id = R.id.setting_about_camera;
      // findChildViewById has a generic return type, so if the view with this id is not a
      // UMExpandLayout, the assignment throws ClassCastException rather than yielding null.
      UMExpandLayout settingAboutCamera = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutCamera == null) {
        break missingId;
      }

      id = R.id.setting_about_position;
      UMExpandLayout settingAboutPosition = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutPosition == null) {
        break missingId;
      }

      id = R.id.setting_about_store;
      UMExpandLayout settingAboutStore = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutStore == null) {
        break missingId;
      }

      id = R.id.toptitlebar;
      TopTitleBar toptitlebar = ViewBindings.findChildViewById(rootView, id);
      if (toptitlebar == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; rootView is cast here, so a root of
      // another type fails even though every child was present.
      return new PopupPermissionDescriptionBinding((RelativeLayout) rootView, ivCamera, ivPosition,
          ivStore, ll1, ll2, ll3, relCamera, relPosition, relStore, settingAboutCamera,
          settingAboutPosition, settingAboutStore, toptitlebar);
    }
    // Looks up the resource name for the id left by the break, e.g. package:id/ll_2, so the
    // exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
