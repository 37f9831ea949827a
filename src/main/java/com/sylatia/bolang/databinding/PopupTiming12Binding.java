/*
 * Gives typed access to the views of the popup_timing_1_2 layout through the same
 * inflate-then-bind path as the other bindings. Unlike popup_timing_1_0 and popup_timing_1_1, it
 * keeps no popup field and casts the root only when building the binding. bind resolves seven
 * children by id, starting with iv_close. The first one absent aborts with a NullPointerException
 * naming it.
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

public final class PopupTiming12Binding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout only in the constructor call, after all seven lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final RelativeLayout relTimeList;

  @NonNull
  public final SwipeMenuListView swipeListView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvUnTime;

  private PopupTiming12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout relAdd, @NonNull RelativeLayout relTimeList,
      @NonNull SwipeMenuListView swipeListView, @NonNull TextView tvAdd, @NonNull TextView tvTishi,
      @NonNull TextView tvUnTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.relAdd = relAdd;
    this.relTimeList = relTimeList;
    this.swipeListView = swipeListView;
    this.tvAdd = tvAdd;
    this.tvTishi = tvTishi;
    this.tvUnTime = tvUnTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTiming12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTiming12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is attached only by the addView
    // call, and parent only contributes layout params.
    View root = inflater.inflate(R.layout.popup_timing_1_2, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTiming12Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null, skipping the return and reaching the
    // exception.
    missingId: {
      // Because this check comes first, a layout missing iv_close is reported as missing iv_close
      // even if later children are also absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_unTime;
      TextView tvUnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. A root that is not a RelativeLayout
      // still fails here, with a ClassCastException.
      return new PopupTiming12Binding((RelativeLayout) rootView, ivClose, relAdd, relTimeList,
          swipeListView, tvAdd, tvTishi, tvUnTime);
    }
    // The name comes from the id left by the failed step; for example, after a missing tv_tishi,
    // the message ends with tv_tishi's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
