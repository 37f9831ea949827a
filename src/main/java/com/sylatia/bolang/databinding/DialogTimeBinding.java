/*
 * Binds the dialog_time layout to two image views, three nested layouts, a text view, a plain view
 * and the root. bind runs four child lookups, casts the root, then runs three more lookups. It
 * calls the private constructor only when all seven children were found. Both inflate overloads
 * end in bind, so a returned object never holds a null field.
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

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout llDelay;

  @NonNull
  public final RelativeLayout llTiming;

  /**
   * The root itself, reached by the cast in bind rather than by a lookup; it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final View view1;

  private DialogTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout llDelay, @NonNull RelativeLayout llTiming,
      @NonNull RelativeLayout popup, @NonNull RelativeLayout rel1, @NonNull TextView tvDelay,
      @NonNull View view1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llDelay = llDelay;
    this.llTiming = llTiming;
    this.popup = popup;
    this.rel1 = rel1;
    this.tvDelay = tvDelay;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets layout params come from parent, while the add is
    // left to the lines below.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll_delay;
      RelativeLayout llDelay = ViewBindings.findChildViewById(rootView, id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.ll_timing;
      RelativeLayout llTiming = ViewBindings.findChildViewById(rootView, id);
      if (llTiming == null) {
        break missingId;
      }

      // Reached only after iv_1, iv_2, ll_delay and ll_timing were found. A root of another type
      // then throws ClassCastException rather than the missing-view error.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Declared as plain View, so any view type with this id is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogTimeBinding((RelativeLayout) rootView, iv1, iv2, llDelay, llTiming, popup,
          rel1, tvDelay, view1);
    }
    // id is the last one assigned, which is the id of the failed check. For example, with
    // ll_timing missing, the first three lookups passed and the message names it in the form
    // package:id/ll_timing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
