/*
 * Gives typed access to seven children of the common_problem_popup layout, whose root is a
 * LinearLayout rather than a RelativeLayout. inflate creates the tree with the given parent's
 * layout params and hands it to bind. bind resolves the image views, a SwipeMenuListView, two
 * RelativeLayouts and two TextViews in a fixed order. It throws a NullPointerException naming the
 * first id without a view, so a built instance always has every field non-null.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.sylatia.bolang.R;

public final class CommonProblemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBlack;

  /**
   * Comes from the swipemenulistview library; the layout must declare a view of this class under
   * listView_data or assignment in bind fails.
   */
  @NonNull
  public final SwipeMenuListView listViewData;

  @NonNull
  public final RelativeLayout relFeedback;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommonProblemPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBlack, @NonNull SwipeMenuListView listViewData,
      @NonNull RelativeLayout relFeedback, @NonNull RelativeLayout relTop,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBlack = ivBlack;
    this.listViewData = listViewData;
    this.relFeedback = relFeedback;
    this.relTop = relTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProblemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProblemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. When attachToParent is
    // true the view is added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.common_problem_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProblemPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_black;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.listView_data;
      // findChildViewById is generic, so the declared variable type fixes the expected class; a
      // view of another class under this id raises a ClassCastException rather than the
      // missing-view error.
      SwipeMenuListView listViewData = ViewBindings.findChildViewById(rootView, id);
      if (listViewData == null) {
        break missingId;
      }

      id = R.id.rel_feedback;
      RelativeLayout relFeedback = ViewBindings.findChildViewById(rootView, id);
      if (relFeedback == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new CommonProblemPopupBinding((LinearLayout) rootView, iv, ivBlack, listViewData,
          relFeedback, relTop, tvContent, tvTitle);
    }
    // id still holds the last id tried, which is the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
