/*
 * Binds the dialog_update layout: the root, an image view, one nested layout and five text views.
 * Each inflate overload builds the tree and calls bind. bind casts the root, checks seven children
 * in a fixed order and only then runs the private constructor, so a returned object has every
 * public field set to a non-null view.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the root view itself; bind assigns it from the cast, not from a search.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGooglePlay;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogView,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rel1, @NonNull TextView tvContent,
      @NonNull TextView tvGooglePlay, @NonNull TextView tvNo, @NonNull TextView tvOther,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.ivTop = ivTop;
    this.rel1 = rel1;
    this.tvContent = tvContent;
    this.tvGooglePlay = tvGooglePlay;
    this.tvNo = tvNo;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false uses parent for layout params only; attachment
    // is the separate step that follows.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if all children exist.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.iv_top;
      // The generic result is cast on assignment, so an iv_top view that is not an ImageView
      // throws ClassCastException instead of giving null.
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_googlePlay;
      TextView tvGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePlay == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpdateBinding((RelativeLayout) rootView, dialogView, ivTop, rel1, tvContent,
          tvGooglePlay, tvNo, tvOther, tvTitle);
    }
    // id holds the id of whichever lookup broke out. For example, if tv_no is absent while the
    // four earlier children exist, the message ends with a name of the form package:id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
