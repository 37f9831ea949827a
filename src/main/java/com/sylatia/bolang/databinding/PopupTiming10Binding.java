/*
 * Gives typed access to the views of the popup_timing_1_0 layout. Either inflate overload creates
 * the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind takes the root itself as popup, then looks up ten children by id in a fixed
 * order. It stops at the first child it cannot find and throws a NullPointerException naming that
 * id, so a returned binding has every field set.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.sylatia.bolang.R;

public final class PopupTiming10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a child lookup: bind stores the root view itself here, so popup and getRoot()
   * return the same object.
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
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvUnTime;

  private PopupTiming10Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout popup,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout relAdd,
      @NonNull RelativeLayout relTimeList, @NonNull SwipeMenuListView swipeListView,
      @NonNull TextView tvAdd, @NonNull TextView tvBack, @NonNull TextView tvDelay,
      @NonNull TextView tvTime, @NonNull TextView tvTishi, @NonNull TextView tvUnTime) {
    this.rootView = rootView;
    this.popup = popup;
    this.rel1 = rel1;
    this.relAdd = relAdd;
    this.relTimeList = relTimeList;
    this.swipeListView = swipeListView;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvDelay = tvDelay;
    this.tvTime = tvTime;
    this.tvTishi = tvTishi;
    this.tvUnTime = tvUnTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTiming10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTiming10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. When
    // attaching is asked for, the explicit addView below does it.
    View root = inflater.inflate(R.layout.popup_timing_1_0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTiming10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a RelativeLayout therefore
      // fails with a ClassCastException, not the missing-id exception.
      RelativeLayout popup = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id whose lookup
      // returned null.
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
      SwipeMenuListView swipeListView = ViewBindings.findChildViewById(rootView, id);
      if (swipeListView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      return new PopupTiming10Binding((RelativeLayout) rootView, popup, rel1, relAdd, relTimeList,
          swipeListView, tvAdd, tvBack, tvDelay, tvTime, tvTishi, tvUnTime);
    }
    // Control reaches here only through a break. For example, if rel_1 and tv_add are both absent,
    // the rel_1 check breaks first, and only rel_1's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
