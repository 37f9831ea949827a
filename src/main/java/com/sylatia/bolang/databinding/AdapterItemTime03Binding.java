/*
 * Binds the views of layout adapter_item_time_0_3 to typed final fields. Either inflate overload
 * builds the tree and passes its root to bind, and bind looks up each required child by id and
 * hands them all to the private constructor. The binding holds the RelativeLayout root, one nested
 * RelativeLayout, a ToggleButton and five TextViews. The references never change once set. If any
 * child is missing, bind throws instead of returning a partly filled binding.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class AdapterItemTime03Binding implements ViewBinding {
  /**
   * Root of the tree. bind fills it by casting the view it was given, so that view must itself be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RelativeLayout devItemLeft;

  @NonNull
  public final ToggleButton tbOpen;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  private AdapterItemTime03Binding(@NonNull RelativeLayout rootView, @NonNull TextView delTv,
      @NonNull RelativeLayout devItemLeft, @NonNull ToggleButton tbOpen,
      @NonNull TextView tvAction, @NonNull TextView tvCycle, @NonNull TextView tvRemarks,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.devItemLeft = devItemLeft;
    this.tbOpen = tbOpen;
    this.tvAction = tvAction;
    this.tvCycle = tvCycle;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTime03Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTime03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attaching happens below.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.adapter_item_time_0_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTime03Binding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.dev_item_left;
      RelativeLayout devItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (devItemLeft == null) {
        break missingId;
      }

      id = R.id.tb_open;
      ToggleButton tbOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbOpen == null) {
        break missingId;
      }

      // Example: if del_tv, dev_item_left and tb_open are found but tv_action is not, the break
      // leaves id at R.id.tv_action, and that name goes into the message.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when every child is found but the root is not a
      // RelativeLayout.
      return new AdapterItemTime03Binding((RelativeLayout) rootView, delTv, devItemLeft, tbOpen,
          tvAction, tvCycle, tvRemarks, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
