/*
 * Gives typed access to the views of the activity_register_phone layout. inflate builds the tree
 * and passes it to bind, or bind is called on a tree that already exists. bind looks up sixteen
 * descendants by id, takes the root itself as registerid, and passes all of them to the private
 * constructor. If any id is not found, it throws instead, naming that id. The resulting object
 * holds final references and does no further lookups.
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

public final class ActivityRegisterPhoneBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView registerErr;

  /**
   * The same object as rootView. bind fills it by casting the root, not by searching for an id.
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
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmailReg;

  @NonNull
  public final TextView tvPrivacypolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTourists;

  @NonNull
  public final TextView tvUseragreement;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private ActivityRegisterPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaCode, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull RelativeLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView registerErr, @NonNull RelativeLayout registerid,
      @NonNull RelativeLayout rel1, @NonNull TopTitleBar toptitlebar, @NonNull TextView tv1,
      @NonNull TextView tvCode, @NonNull TextView tvEmailReg, @NonNull TextView tvPrivacypolicy,
      @NonNull TextView tvRegister, @NonNull TextView tvTourists,
      @NonNull TextView tvUseragreement) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.registerErr = registerErr;
    this.registerid = registerid;
    this.rel1 = rel1;
    this.toptitlebar = toptitlebar;
    this.tv1 = tv1;
    this.tvCode = tvCode;
    this.tvEmailReg = tvEmailReg;
    this.tvPrivacypolicy = tvPrivacypolicy;
    this.tvRegister = tvRegister;
    this.tvTourists = tvTourists;
    this.tvUseragreement = tvUseragreement;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, and nothing is attached.
   */
  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root, not parent. parent
   * is still passed so the root's layout parameters suit it. If attachToParent is true, parent
   * must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails at the first absent id in the order below. For example, if et_code and tv_email_reg are
   * both missing, only et_code is reported.
   */
  @NonNull
  public static ActivityRegisterPhoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.area_code;
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ll_1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.register_err;
      TextView registerErr = ViewBindings.findChildViewById(rootView, id);
      if (registerErr == null) {
        break missingId;
      }

      // The root is used as registerid. A root that is not a RelativeLayout throws
      // ClassCastException here, after the seven lookups above have succeeded.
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_email_reg;
      TextView tvEmailReg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailReg == null) {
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

      // Reached only when all sixteen lookups found their views, so no argument is null.
      return new ActivityRegisterPhoneBinding((RelativeLayout) rootView, areaCode, etCode, etPhone,
          etPwd, ll1, ll2, registerErr, registerid, rel1, toptitlebar, tv1, tvCode, tvEmailReg,
          tvPrivacypolicy, tvRegister, tvTourists, tvUseragreement);
    }
    // id holds the lookup that failed. getResourceName gives its full name for the message; a
    // missing tv_code yields a name ending in "id/tv_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
