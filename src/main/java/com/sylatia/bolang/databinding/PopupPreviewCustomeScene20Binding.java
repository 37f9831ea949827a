/*
 * Holds typed references to the views of the popup_preview_custome_scene_2_0 layout so callers can
 * reach them without repeated lookups. The two inflate overloads build the view tree from that
 * layout and hand its root to bind. bind fetches each required child by ID in a fixed order and
 * passes all of them to the private constructor. The root must be a RelativeLayout, and bind
 * builds no instance unless every listed ID is found, so each public field is non-null on any
 * instance. No state is kept beyond these final references, so an instance can be read from in any
 * order once bind has returned.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_2_0.SemicircleView2_2_0;
import com.sylatia.bolang.ui.view.device_2_0.SemicircleView_2_0;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class PopupPreviewCustomeScene20Binding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the view it receives to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first ID bind checks, so if it is absent the error names color_MyGridView,
   * whatever else is missing.
   */
  @NonNull
  public final MyGridView colorMyGridView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind assigns the cast root instead of searching for a child, so rel
   * and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relColor;

  /**
   * relColor1 to relColor16 are checked in the string order of their resource names (1, 10 to 16,
   * then 2 to 9), which is also the order in which a missing one is reported.
   */
  @NonNull
  public final RelativeLayout relColor1;

  @NonNull
  public final RelativeLayout relColor10;

  @NonNull
  public final RelativeLayout relColor11;

  @NonNull
  public final RelativeLayout relColor12;

  @NonNull
  public final RelativeLayout relColor13;

  @NonNull
  public final RelativeLayout relColor14;

  @NonNull
  public final RelativeLayout relColor15;

  @NonNull
  public final RelativeLayout relColor16;

  @NonNull
  public final RelativeLayout relColor2;

  @NonNull
  public final RelativeLayout relColor3;

  @NonNull
  public final RelativeLayout relColor4;

  @NonNull
  public final RelativeLayout relColor5;

  @NonNull
  public final RelativeLayout relColor6;

  @NonNull
  public final RelativeLayout relColor7;

  @NonNull
  public final RelativeLayout relColor8;

  @NonNull
  public final RelativeLayout relColor9;

  @NonNull
  public final RelativeLayout relColorful;

  @NonNull
  public final RelativeLayout relColorful2;

  /**
   * Typed with a view class from this project; the lookup result is cast to it on assignment, so a
   * view with this ID but of another class fails with ClassCastException.
   */
  @NonNull
  public final SemicircleView2_2_0 semicircleView11;

  @NonNull
  public final SemicircleView_2_0 semicircleView6;

  /**
   * The text fields follow the same string ordering in bind: tv_1, tv_10, tv_12 to tv_16, then
   * tv_2 to tv_9, with tv_time last.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views that bind has already checked for null, and stores them as given without
   * further checks.
   */
  private PopupPreviewCustomeScene20Binding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView colorMyGridView, @NonNull ImageView ivBack, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relColor, @NonNull RelativeLayout relColor1,
      @NonNull RelativeLayout relColor10, @NonNull RelativeLayout relColor11,
      @NonNull RelativeLayout relColor12, @NonNull RelativeLayout relColor13,
      @NonNull RelativeLayout relColor14, @NonNull RelativeLayout relColor15,
      @NonNull RelativeLayout relColor16, @NonNull RelativeLayout relColor2,
      @NonNull RelativeLayout relColor3, @NonNull RelativeLayout relColor4,
      @NonNull RelativeLayout relColor5, @NonNull RelativeLayout relColor6,
      @NonNull RelativeLayout relColor7, @NonNull RelativeLayout relColor8,
      @NonNull RelativeLayout relColor9, @NonNull RelativeLayout relColorful,
      @NonNull RelativeLayout relColorful2, @NonNull SemicircleView2_2_0 semicircleView11,
      @NonNull SemicircleView_2_0 semicircleView6, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.colorMyGridView = colorMyGridView;
    this.ivBack = ivBack;
    this.rel = rel;
    this.relColor = relColor;
    this.relColor1 = relColor1;
    this.relColor10 = relColor10;
    this.relColor11 = relColor11;
    this.relColor12 = relColor12;
    this.relColor13 = relColor13;
    this.relColor14 = relColor14;
    this.relColor15 = relColor15;
    this.relColor16 = relColor16;
    this.relColor2 = relColor2;
    this.relColor3 = relColor3;
    this.relColor4 = relColor4;
    this.relColor5 = relColor5;
    this.relColor6 = relColor6;
    this.relColor7 = relColor7;
    this.relColor8 = relColor8;
    this.relColor9 = relColor9;
    this.relColorful = relColorful;
    this.relColorful2 = relColorful2;
    this.semicircleView11 = semicircleView11;
    this.semicircleView6 = semicircleView6;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies ViewBinding; returns the same view that the rel field holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, LayoutInflater does not apply the
   * root's layout_ attributes from XML, so the caller's container must supply LayoutParams.
   */
  @NonNull
  public static PopupPreviewCustomeScene20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the root gets LayoutParams suited to that parent;
   * attachToRoot is always false so that inflate returns the layout's own root rather than parent,
   * and attaching is done by hand afterwards.
   */
  @NonNull
  public static PopupPreviewCustomeScene20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_preview_custome_scene_2_0, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. The view is
    // added before bind runs, so if bind then throws, the root stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, such as a root inflated elsewhere.
   * rootView itself must be a RelativeLayout, because the cast for rel runs after the first two
   * lookups.
   */
  @NonNull
  public static PopupPreviewCustomeScene20Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after the block can still read
    // which ID was being looked up when the break happened.
    int id;
    // Each step sets id before its lookup and breaks out on null. Success returns from inside the
    // block, so falling out of it always means a view was missing.
    missingId: {
      id = R.id.color_MyGridView;
      MyGridView colorMyGridView = ViewBindings.findChildViewById(rootView, id);
      if (colorMyGridView == null) {
        break missingId;
      }

      // Checked second. For example, if both iv_back and tv_time are absent, bind stops here and
      // the error names iv_back only.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root stands in for rel, so no lookup or null check is needed. This cast runs before
      // the remaining lookups, so a root of another class fails here with ClassCastException
      // rather than at the end.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_color;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
        break missingId;
      }

      // The order rel_color_1, then rel_color_10, precedes rel_color_2, so when both rel_color_2
      // and rel_color_10 are missing the message names rel_color_10.
      id = R.id.rel_color_1;
      RelativeLayout relColor1 = ViewBindings.findChildViewById(rootView, id);
      if (relColor1 == null) {
        break missingId;
      }

      id = R.id.rel_color_10;
      RelativeLayout relColor10 = ViewBindings.findChildViewById(rootView, id);
      if (relColor10 == null) {
        break missingId;
      }

      id = R.id.rel_color_11;
      RelativeLayout relColor11 = ViewBindings.findChildViewById(rootView, id);
      if (relColor11 == null) {
        break missingId;
      }

      id = R.id.rel_color_12;
      RelativeLayout relColor12 = ViewBindings.findChildViewById(rootView, id);
      if (relColor12 == null) {
        break missingId;
      }

      id = R.id.rel_color_13;
      RelativeLayout relColor13 = ViewBindings.findChildViewById(rootView, id);
      if (relColor13 == null) {
        break missingId;
      }

      id = R.id.rel_color_14;
      RelativeLayout relColor14 = ViewBindings.findChildViewById(rootView, id);
      if (relColor14 == null) {
        break missingId;
      }

      id = R.id.rel_color_15;
      RelativeLayout relColor15 = ViewBindings.findChildViewById(rootView, id);
      if (relColor15 == null) {
        break missingId;
      }

      id = R.id.rel_color_16;
      RelativeLayout relColor16 = ViewBindings.findChildViewById(rootView, id);
      if (relColor16 == null) {
        break missingId;
      }

      id = R.id.rel_color_2;
      RelativeLayout relColor2 = ViewBindings.findChildViewById(rootView, id);
      if (relColor2 == null) {
        break missingId;
      }

      id = R.id.rel_color_3;
      RelativeLayout relColor3 = ViewBindings.findChildViewById(rootView, id);
      if (relColor3 == null) {
        break missingId;
      }

      id = R.id.rel_color_4;
      RelativeLayout relColor4 = ViewBindings.findChildViewById(rootView, id);
      if (relColor4 == null) {
        break missingId;
      }

      id = R.id.rel_color_5;
      RelativeLayout relColor5 = ViewBindings.findChildViewById(rootView, id);
      if (relColor5 == null) {
        break missingId;
      }

      id = R.id.rel_color_6;
      RelativeLayout relColor6 = ViewBindings.findChildViewById(rootView, id);
      if (relColor6 == null) {
        break missingId;
      }

      id = R.id.rel_color_7;
      RelativeLayout relColor7 = ViewBindings.findChildViewById(rootView, id);
      if (relColor7 == null) {
        break missingId;
      }

      id = R.id.rel_color_8;
      RelativeLayout relColor8 = ViewBindings.findChildViewById(rootView, id);
      if (relColor8 == null) {
        break missingId;
      }

      id = R.id.rel_color_9;
      RelativeLayout relColor9 = ViewBindings.findChildViewById(rootView, id);
      if (relColor9 == null) {
        break missingId;
      }

      id = R.id.rel_colorful;
      RelativeLayout relColorful = ViewBindings.findChildViewById(rootView, id);
      if (relColorful == null) {
        break missingId;
      }

      id = R.id.rel_colorful_2;
      RelativeLayout relColorful2 = ViewBindings.findChildViewById(rootView, id);
      if (relColorful2 == null) {
        break missingId;
      }

      // Two different view classes sit under similar IDs; swapping the types in the layout would
      // make these assignments throw ClassCastException rather than return null.
      id = R.id.semicircleView_11;
      SemicircleView2_2_0 semicircleView11 = ViewBindings.findChildViewById(rootView, id);
      if (semicircleView11 == null) {
        break missingId;
      }

      id = R.id.semicircleView_6;
      SemicircleView_2_0 semicircleView6 = ViewBindings.findChildViewById(rootView, id);
      if (semicircleView6 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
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

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already passed as
      // rel.
      return new PopupPreviewCustomeScene20Binding((RelativeLayout) rootView, colorMyGridView,
          ivBack, rel, relColor, relColor1, relColor10, relColor11, relColor12, relColor13,
          relColor14, relColor15, relColor16, relColor2, relColor3, relColor4, relColor5, relColor6,
          relColor7, relColor8, relColor9, relColorful, relColorful2, semicircleView11,
          semicircleView6, tv1, tv10, tv12, tv13, tv14, tv15, tv16, tv2, tv3, tv4, tv5, tv7, tv8,
          tv9, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/name, for example one ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
