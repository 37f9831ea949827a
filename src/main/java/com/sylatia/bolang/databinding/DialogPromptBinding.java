/*
 * Gives typed access to the views of the prompt dialog layout: title and content labels, a confirm
 * label inside its own container, another container and a plain view. inflate builds the layout
 * and passes its root to bind, and bind can also be called directly on a view already built from
 * that layout. bind finds six children in a fixed order and builds the instance only if all are
 * present, so none of its public fields are null.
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

public final class DialogPromptBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a child of any view class with id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private DialogPromptBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogView,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout relConfirm,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.rel1 = rel1;
    this.relConfirm = relConfirm;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while keeping the returned view the
    // layout root; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    RelativeLayout dialogView = (RelativeLayout) rootView;

    // The cast just above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException ahead of any missing child.
    int id;
    // A failed lookup breaks to the throw below, leaving id at the id just tried; only six
    // successes reach the return.
    missingId: {
      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_confirm;
      RelativeLayout relConfirm = ViewBindings.findChildViewById(rootView, id);
      if (relConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogPromptBinding((RelativeLayout) rootView, dialogView, rel1, relConfirm,
          tvConfirm, tvContent, tvTitle, view1);
    }
    // For example, if rel_confirm is absent, rel_1 is found, the next lookup breaks out, and the
    // message ends with a name in the form package:id/rel_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
