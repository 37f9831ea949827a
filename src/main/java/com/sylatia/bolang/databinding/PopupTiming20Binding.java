/*
 * Gives typed access to the views of the popup_timing_2_0 layout, created by inflate or supplied
 * directly to bind. bind resolves nine children by id and also stores the root as popup. The root
 * cast happens after the iv2_add and iv_add lookups, so those two missing ids are reported before
 * a wrong root type is noticed. Any missing child produces a NullPointerException naming the first
 * absent id, so a returned binding is fully populated.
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

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.sylatia.bolang.R;

public final class PopupTiming20Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv2Add;

  @NonNull
  public final ImageView ivAdd;

  /**
   * This field is the root view itself, not a separate child, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2Add;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final RelativeLayout relTimeList;

  @NonNull
  public final SwipeMenuListView swipeListView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private PopupTiming20Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv2Add,
      @NonNull ImageView ivAdd, @NonNull RelativeLayout popup, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2Add, @NonNull RelativeLayout relAdd,
      @NonNull RelativeLayout relTimeList, @NonNull SwipeMenuListView swipeListView,
      @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv2Add = iv2Add;
    this.ivAdd = ivAdd;
    this.popup = popup;
    this.rel1 = rel1;
    this.rel2Add = rel2Add;
    this.relAdd = relAdd;
    this.relTimeList = relTimeList;
    this.swipeListView = swipeListView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTiming20Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, which leaves the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTiming20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching is left to the addView call below and never
    // happens twice.
    View root = inflater.inflate(R.layout.popup_timing_2_0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTiming20Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two image lookups run before the root is cast. A missing iv2_add or iv_add is reported
      // even when the root is not a RelativeLayout.
      id = R.id.iv2_add;
      ImageView iv2Add = ViewBindings.findChildViewById(rootView, id);
      if (iv2Add == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root has another type, which happens only after
      // both image views were found.
      RelativeLayout popup = (RelativeLayout) rootView;

      // From this point the order is rel_1, rel2_add, rel_add, rel_time_list, swipe_listView,
      // tv_back, tv_title. For example, a layout lacking rel2_add and tv_title reports rel2_add.
      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2_add;
      RelativeLayout rel2Add = ViewBindings.findChildViewById(rootView, id);
      if (rel2Add == null) {
        break missingId;
      }

      id = R.id.rel_add;
      RelativeLayout relAdd = ViewBindings.findChildViewById(rootView, id);
      if (relAdd == null) {
        break missingId;
      }

      id = R.id.rel_time_list;
      RelativeLayout relTimeList = ViewBindings.findChildViewById(rootView, id);
      if (relTimeList == null) {
        break missingId;
      }

      id = R.id.swipe_listView;
      SwipeMenuListView swipeListView = ViewBindings.findChildViewById(rootView, id);
      if (swipeListView == null) {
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

      // The root is passed twice, once cast for rootView and once as popup, so both fields refer
      // to one object.
      return new PopupTiming20Binding((RelativeLayout) rootView, iv2Add, ivAdd, popup, rel1,
          rel2Add, relAdd, relTimeList, swipeListView, tvBack, tvTitle);
    }
    // id holds the value set by the step that broke out, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
