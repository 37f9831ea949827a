/*
 * Gives typed access to the views of an action-selection dialog layout: a number picker, a title,
 * two containers and cancel and confirm labels. inflate builds the layout and passes its root to
 * bind, and bind can also be called directly on a view already built from that layout. bind finds
 * six children in a fixed order, casting the root after the first, and builds the instance only
 * when every step succeeds, so none of its public fields are null.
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

public final class DialogSelectAction01Binding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPickerView actionNumber;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by looking up a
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

  private DialogSelectAction01Binding(@NonNull RelativeLayout rootView,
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
  public static DialogSelectAction01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAction01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while keeping the returned view the
    // layout root; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_select_action_0_1, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAction01Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below with id still holding the id just tried; only six
    // successful lookups reach the return.
    missingId: {
      id = R.id.action_number;
      NumberPickerView actionNumber = ViewBindings.findChildViewById(rootView, id);
      if (actionNumber == null) {
        break missingId;
      }

      // Cast only after action_number is found, so a missing picker is reported before a wrong
      // root type can raise ClassCastException.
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

      return new DialogSelectAction01Binding((RelativeLayout) rootView, actionNumber, dialogView,
          rel1, rel2, tvCancel, tvConfirm, tvTitle);
    }
    // For example, if rel_1 is absent, only action_number has been found, and the message ends
    // with a name in the form package:id/rel_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
