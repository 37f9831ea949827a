/*
 * Holds typed references to the views of the popup_timing_0_0 layout, including a
 * SwipeMenuListView from a third-party swipe-menu list library. inflate builds the tree and hands
 * its root to bind. bind searches for the required children by id in declaration order and throws
 * naming the first one that is absent. The popup field is not searched for: it is the root itself,
 * so popup, the private rootView and getRoot all refer to one object.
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

public final class PopupTiming00Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root; bind assigns it by cast, not by id.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final RelativeLayout relTimeList;

  @NonNull
  public final SwipeMenuListView swipeListView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTitle;

  private PopupTiming00Binding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout popup, @NonNull RelativeLayout rel1, @NonNull RelativeLayout relAdd,
      @NonNull RelativeLayout relTimeList, @NonNull SwipeMenuListView swipeListView,
      @NonNull TextView tv1, @NonNull TextView tvAdd, @NonNull TextView tvAddTime,
      @NonNull TextView tvBack, @NonNull TextView tvTishi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.popup = popup;
    this.rel1 = rel1;
    this.relAdd = relAdd;
    this.relTimeList = relTimeList;
    this.swipeListView = swipeListView;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvAddTime = tvAddTime;
    this.tvBack = tvBack;
    this.tvTishi = tvTishi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTiming00Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTiming00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the layout's own root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_timing_0_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTiming00Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id on the first missing view. For
    // example, with img and rel_1 found but rel_add absent, the error names rel_add and the eight
    // later ids are skipped.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is taken by cast with no id check, after img has been found. A root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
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
      // A view with this id but of another class throws ClassCastException at this assignment,
      // because the generic return is cast to SwipeMenuListView before the null check runs.
      SwipeMenuListView swipeListView = ViewBindings.findChildViewById(rootView, id);
      if (swipeListView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_addTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupTiming00Binding((RelativeLayout) rootView, img, popup, rel1, relAdd,
          relTimeList, swipeListView, tv1, tvAdd, tvAddTime, tvBack, tvTishi, tvTitle);
    }
    // getResourceName turns the stored id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
