/*
 * Gives typed access to the views of the dialog_select_action_0_3 layout: a number picker, three
 * text views and two nested layouts. Either inflate overload ends in bind, which is the only
 * caller of the private constructor. bind returns an instance only once every required child has
 * been found, so no public field is null on a returned object.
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

public final class DialogSelectAction03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPickerView actionNumber;

  /**
   * Alias of rootView: bind casts the root for this field instead of searching for it.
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

  private DialogSelectAction03Binding(@NonNull RelativeLayout rootView,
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
  public static DialogSelectAction03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAction03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. attachToRoot stays
    // false, and attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_select_action_0_3, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAction03Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_number;
      // The generic lookup is cast at this assignment, so a view with this id but another type
      // throws ClassCastException rather than giving null.
      NumberPickerView actionNumber = ViewBindings.findChildViewById(rootView, id);
      if (actionNumber == null) {
        break missingId;
      }

      // The cast comes after the action_number check, so a tree lacking that child reports the
      // missing id even if its root is not a RelativeLayout.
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

      return new DialogSelectAction03Binding((RelativeLayout) rootView, actionNumber, dialogView,
          rel1, rel2, tvCancel, tvConfirm, tvTitle);
    }
    // Turns the id left from the failed check into its full resource name. For example, it gives
    // package:id/tv_confirm when tv_cancel was found but tv_confirm was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
