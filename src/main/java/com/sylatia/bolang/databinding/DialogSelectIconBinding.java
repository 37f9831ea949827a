/*
 * Binds the dialog_select_icon layout: the root, one nested layout, four text views and three
 * plain views. inflate builds the tree and passes it to bind, which casts the root first and then
 * looks up the eight children one after another. The private constructor runs only when all of
 * them were found, so each public field of a returned object is non-null.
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

import com.sylatia.bolang.R;

public final class DialogSelectIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRestorePictures;

  @NonNull
  public final TextView tvSelectPictures;

  @NonNull
  public final TextView tvTakePictures;

  /**
   * Typed as plain View, so whatever view type carries this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private DialogSelectIconBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull RelativeLayout rel1, @NonNull TextView tvCancel,
      @NonNull TextView tvRestorePictures, @NonNull TextView tvSelectPictures,
      @NonNull TextView tvTakePictures, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.rel1 = rel1;
    this.tvCancel = tvCancel;
    this.tvRestorePictures = tvRestorePictures;
    this.tvSelectPictures = tvSelectPictures;
    this.tvTakePictures = tvTakePictures;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent,
    // while the add is left to the step below.
    View root = inflater.inflate(R.layout.dialog_select_icon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child is present.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. With rel_1 missing, none of
      // the later children are checked.
      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_restore_pictures;
      TextView tvRestorePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePictures == null) {
        break missingId;
      }

      id = R.id.tv_select_pictures;
      TextView tvSelectPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPictures == null) {
        break missingId;
      }

      id = R.id.tv_take_pictures;
      TextView tvTakePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePictures == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new DialogSelectIconBinding((RelativeLayout) rootView, dialogView, rel1, tvCancel,
          tvRestorePictures, tvSelectPictures, tvTakePictures, view1, view2, view3);
    }
    // Names the child whose check failed. For a tree missing only view_3, id is that last id, and
    // the message reads Missing required view with ID: followed by a name of the form
    // package:id/view_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
