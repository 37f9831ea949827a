/*
 * Binds the views of layout adapter_item_time_1_0 to typed fields. Either inflate overload builds
 * the tree and calls bind on its root. bind finds del_tv, rel_1, tb_open, tv_cycle, tv_remarks and
 * tv_time in that order, then builds the binding through the private constructor. Lookups stop at
 * the first absent id, and the thrown message names that id.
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

public final class AdapterItemTime10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final ToggleButton tbOpen;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AdapterItemTime10Binding(@NonNull RelativeLayout rootView, @NonNull TextView delTv,
      @NonNull RelativeLayout rel1, @NonNull ToggleButton tbOpen, @NonNull TextView tvCycle,
      @NonNull TextView tvRemarks, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.rel1 = rel1;
    this.tbOpen = tbOpen;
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
  public static AdapterItemTime10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTime10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false leaves attaching to the attachToParent flag, while a non-null
    // parent still lets the inflater apply layout params to the root.
    View root = inflater.inflate(R.layout.adapter_item_time_1_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTime10Binding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw, with
    // id holding the lookup that failed.
    missingId: {
      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tb_open;
      ToggleButton tbOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbOpen == null) {
        break missingId;
      }

      // Example: a layout lacking both tv_cycle and tv_time reports only tv_cycle, because it is
      // searched first and the block exits there.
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

      return new AdapterItemTime10Binding((RelativeLayout) rootView, delTv, rel1, tbOpen, tvCycle,
          tvRemarks, tvTime);
    }
    // getResourceName renders the int id in package:type/entry form for the message, and throws if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
