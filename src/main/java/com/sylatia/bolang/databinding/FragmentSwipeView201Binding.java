/*
 * Inflates fragment_swipe_view_2_0_1, or wraps a tree of it that was inflated elsewhere, and keeps
 * its RelativeLayout root and eight child views as final fields, among them a
 * ColorWheelCircleView_2_0 and a MyGridView. bind looks up the eight ids in order, from
 * color_brightness to tv_title. It either builds the binding with all of them or throws a
 * NullPointerException naming the first missing id.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_2_0.ColorWheelCircleView_2_0;

public final class FragmentSwipeView201Binding implements ViewBinding {
  /**
   * bind casts its argument to this type only after all eight lookups succeed, so a root of
   * another class fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar colorBrightness;

  @NonNull
  public final ColorWheelCircleView_2_0 colorWheelCircleView;

  @NonNull
  public final MyGridView fixedColorMyGridView;

  @NonNull
  public final ImageView ivColorBg;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private FragmentSwipeView201Binding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar colorBrightness, @NonNull ColorWheelCircleView_2_0 colorWheelCircleView,
      @NonNull MyGridView fixedColorMyGridView, @NonNull ImageView ivColorBg,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull TextView tvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorBrightness = colorBrightness;
    this.colorWheelCircleView = colorWheelCircleView;
    this.fixedColorMyGridView = fixedColorMyGridView;
    this.ivColorBg = ivColorBg;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView201Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout root; inflating with attach true
    // would have returned the parent instead.
    View root = inflater.inflate(R.layout.fragment_swipe_view_2_0_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView201Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, with id still naming the view that
    // was not found; with color_brightness and tv_back both absent, color_brightness is reported.
    missingId: {
      id = R.id.color_brightness;
      SeekBar colorBrightness = ViewBindings.findChildViewById(rootView, id);
      if (colorBrightness == null) {
        break missingId;
      }

      id = R.id.colorWheelCircleView;
      // The lookup result is cast to the variable's type, so a view with this id of another class
      // fails with ClassCastException here, not with the missing-view message.
      ColorWheelCircleView_2_0 colorWheelCircleView = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelCircleView == null) {
        break missingId;
      }

      id = R.id.fixed_color_MyGridView;
      MyGridView fixedColorMyGridView = ViewBindings.findChildViewById(rootView, id);
      if (fixedColorMyGridView == null) {
        break missingId;
      }

      id = R.id.iv_color_bg;
      ImageView ivColorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivColorBg == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which keeps all eight fields
      // non-null.
      return new FragmentSwipeView201Binding((RelativeLayout) rootView, colorBrightness,
          colorWheelCircleView, fixedColorMyGridView, ivColorBg, rel1, rel2, tvBack, tvTitle);
    }
    // getResourceName yields "package:type/entry" form; for example, an absent tv_title is
    // reported as "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
