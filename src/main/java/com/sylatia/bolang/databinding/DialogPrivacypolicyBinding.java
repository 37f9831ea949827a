/*
 * Gives typed access to the views of the privacy policy dialog layout: title, body and link
 * labels, cancel and confirm labels and two containers. inflate builds the layout and passes its
 * root to bind, and bind can also be called directly on a view already built from that layout.
 * bind looks up nine children in a fixed order and builds the instance only when all of them are
 * present, so none of its public fields are null.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class DialogPrivacypolicyBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by looking up a child.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacypolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseragreement;

  private DialogPrivacypolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull LinearLayout ll1, @NonNull RelativeLayout rel1,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrivacypolicy, @NonNull TextView tvTitle,
      @NonNull TextView tvUseragreement) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.ll1 = ll1;
    this.rel1 = rel1;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrivacypolicy = tvPrivacypolicy;
    this.tvTitle = tvTitle;
    this.tvUseragreement = tvUseragreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while keeping the returned view the
    // layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_privacypolicy, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacypolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    RelativeLayout dialogView = (RelativeLayout) rootView;

    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing child is reported.
    int id;
    // Each failed lookup breaks to the throw below with id left at the id just tried, so when
    // several children are absent only the first in this order is named.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      id = R.id.tv_privacypolicy;
      TextView tvPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_useragreement;
      TextView tvUseragreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUseragreement == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, which matches the lookup order after
      // rootView and dialogView.
      return new DialogPrivacypolicyBinding((RelativeLayout) rootView, dialogView, ll1, rel1, tv1,
          tv3, tvCancel, tvConfirm, tvPrivacypolicy, tvTitle, tvUseragreement);
    }
    // For example, with tv_privacypolicy absent, the six earlier lookups succeed, the seventh
    // breaks out, and the message ends with a name in the form package:id/tv_privacypolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
