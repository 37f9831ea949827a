/*
 * Holds typed references to the six views of the popup_changepwd layout: two EditText fields, a
 * RelativeLayout, a TopTitleBar from the ui.view package and two TextViews. The inflate overloads
 * inflate the layout and pass its root to bind, which finds each view by id and builds the binding
 * through the private constructor. If any id is absent, bind throws a NullPointerException naming
 * it rather than returning a partial binding.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;

public final class PopupChangepwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNewpwd;

  @NonNull
  public final EditText etOldpwd;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TopTitleBar toptitlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConfirm;

  private PopupChangepwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNewpwd,
      @NonNull EditText etOldpwd, @NonNull RelativeLayout rel1,
      @NonNull TopTitleBar toptitlebar, @NonNull TextView tv1, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNewpwd = etNewpwd;
    this.etOldpwd = etOldpwd;
    this.rel1 = rel1;
    this.toptitlebar = toptitlebar;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind. A given parent is used
    // only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.popup_changepwd, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangepwdBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched from et_newpwd to tv_confirm, with id updated before each search. The
    // first one that is absent ends the block and is the one reported.
    missingId: {
      id = R.id.et_newpwd;
      EditText etNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewpwd == null) {
        break missingId;
      }

      id = R.id.et_oldpwd;
      EditText etOldpwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldpwd == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.toptitlebar;
      TopTitleBar toptitlebar = ViewBindings.findChildViewById(rootView, id);
      if (toptitlebar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All six views were found. The root must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new PopupChangepwdBinding((RelativeLayout) rootView, etNewpwd, etOldpwd, rel1,
          toptitlebar, tv1, tvConfirm);
    }
    // The numeric id is expanded to its package:type/entry name for the message. The failure
    // surfaces as a NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
