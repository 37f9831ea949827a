/*
 * Wraps an inflated adapter_item_time_0_1 layout in typed fields: the delTv TextView, the
 * devItemLeft RelativeLayout, the tbOpen ToggleButton and text views for action, cycle, remarks
 * and time, under a RelativeLayout root. Both inflate overloads end in bind, which checks seven
 * child ids in order and either builds the binding or throws with the name of the first one
 * missing.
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

public final class AdapterItemTime01Binding implements ViewBinding {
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

  /**
   * Reached only from bind once every view has been found, so callers can use each field without
   * null checks.
   */
  private AdapterItemTime01Binding(@NonNull RelativeLayout rootView, @NonNull TextView delTv,
      @NonNull RelativeLayout devItemLeft, @NonNull ToggleButton tbOpen, @NonNull TextView tvAction,
      @NonNull TextView tvCycle, @NonNull TextView tvRemarks, @NonNull TextView tvTime) {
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
  public static AdapterItemTime01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTime01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below so parent's layout params still apply when the view
    // stays detached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_time_0_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTime01Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id; e.g. with tv_cycle
    // absent, the first four are found, tv_remarks and tv_time are skipped, and tv_cycle is
    // reported.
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

      return new AdapterItemTime01Binding((RelativeLayout) rootView, delTv, devItemLeft, tbOpen,
          tvAction, tvCycle, tvRemarks, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException rather than a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
