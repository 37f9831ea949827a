/*
 * Binds the dialog_select_action_0_2 layout to typed fields so a caller reaches its number picker,
 * text views and nested layouts without doing its own lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind checks each required child in a fixed order before it calls
 * the private constructor, so every public field on a returned object is non-null.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sylatia.bolang.R;

public final class DialogSelectAction02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPickerView actionNumber;

  /**
   * Same object as rootView, held again under the name of the root's own id rather than found as a
   * child.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectAction02Binding(@NonNull RelativeLayout rootView,
      @NonNull NumberPickerView actionNumber, @NonNull RelativeLayout dialogView,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionNumber = actionNumber;
    this.dialogView = dialogView;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAction02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAction02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The attach step below is then the only place the view joins parent.
    View root = inflater.inflate(R.layout.dialog_select_action_0_2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAction02Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_number;
      NumberPickerView actionNumber = ViewBindings.findChildViewById(rootView, id);
      if (actionNumber == null) {
        break missingId;
      }

      // Not looked up: the root itself is this view. A root of another type throws
      // ClassCastException here, but only after action_number was found.
      RelativeLayout dialogView = (RelativeLayout) rootView;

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectAction02Binding((RelativeLayout) rootView, actionNumber, dialogView,
          rel1, rel2, tvCancel, tvConfirm, tvTitle);
    }
    // id still holds the last id set before the break, so the message names the first missing
    // child in check order. If rel_1 is found but rel_2 is absent, the message ends with a name of
    // the form package:id/rel_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
