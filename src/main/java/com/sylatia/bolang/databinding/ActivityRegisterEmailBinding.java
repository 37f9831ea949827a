/*
 * Gives typed access to the views of the activity_register_email layout. inflate builds the tree
 * and passes it to bind, and bind can also be called on an existing tree. bind looks up twelve
 * descendants by id, takes the root itself as registerid, and throws at the first id it cannot
 * find. Once constructed, the object keeps final references to that one tree.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;

public final class ActivityRegisterEmailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEmail1;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView registerErr;

  /**
   * The same object as rootView. It comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout registerid;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TopTitleBar toptitlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPhoneReg;

  @NonNull
  public final TextView tvPrivacypolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTourists;

  @NonNull
  public final TextView tvUseragreement;

  /**
   * Private so that every instance passes through bind, which has already rejected any missing
   * view.
   */
  private ActivityRegisterEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail1,
      @NonNull EditText etPwd, @NonNull LinearLayout llEmail, @NonNull TextView registerErr,
      @NonNull RelativeLayout registerid, @NonNull RelativeLayout rel1,
      @NonNull TopTitleBar toptitlebar, @NonNull TextView tv1, @NonNull TextView tvPhoneReg,
      @NonNull TextView tvPrivacypolicy, @NonNull TextView tvRegister, @NonNull TextView tvTourists,
      @NonNull TextView tvUseragreement) {
    this.rootView = rootView;
    this.etEmail1 = etEmail1;
    this.etPwd = etPwd;
    this.llEmail = llEmail;
    this.registerErr = registerErr;
    this.registerid = registerid;
    this.rel1 = rel1;
    this.toptitlebar = toptitlebar;
    this.tv1 = tv1;
    this.tvPhoneReg = tvPhoneReg;
    this.tvPrivacypolicy = tvPrivacypolicy;
    this.tvRegister = tvRegister;
    this.tvTourists = tvTourists;
    this.tvUseragreement = tvUseragreement;
  }

  /**
   * Narrows the return type so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent and stays detached.
   */
  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the layout's root. Attaching is
   * then done by addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below. For example, a tree lacking both et_pwd and tv_register
   * reports et_pwd, because it comes first.
   */
  @NonNull
  public static ActivityRegisterEmailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.et_email_1;
      EditText etEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (etEmail1 == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.register_err;
      TextView registerErr = ViewBindings.findChildViewById(rootView, id);
      if (registerErr == null) {
        break missingId;
      }

      // The root serves as registerid. This cast throws ClassCastException for a root of another
      // class, but only after the four lookups above have succeeded.
      RelativeLayout registerid = (RelativeLayout) rootView;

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

      id = R.id.tv_phone_reg;
      TextView tvPhoneReg = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneReg == null) {
        break missingId;
      }

      id = R.id.tv_privacypolicy;
      TextView tvPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tourists;
      TextView tvTourists = ViewBindings.findChildViewById(rootView, id);
      if (tvTourists == null) {
        break missingId;
      }

      id = R.id.tv_useragreement;
      TextView tvUseragreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUseragreement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ActivityRegisterEmailBinding((RelativeLayout) rootView, etEmail1, etPwd, llEmail,
          registerErr, registerid, rel1, toptitlebar, tv1, tvPhoneReg, tvPrivacypolicy, tvRegister,
          tvTourists, tvUseragreement);
    }
    // The failing id's full resource name goes into the message; a missing tv_useragreement gives
    // a name ending in "id/tv_useragreement".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
