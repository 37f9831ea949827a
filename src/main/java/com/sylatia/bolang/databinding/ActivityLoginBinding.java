/*
 * Gives typed access to the views of the activity_login layout. A caller gets an instance from
 * inflate, which builds the layout and passes the new tree to bind, or calls bind directly on a
 * tree that already exists. bind looks up fourteen descendants by id and takes the root itself as
 * registerid, then passes them all to the private constructor. The object holds only final
 * references to that one tree and never looks views up again.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final EditText etEmail1;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TextView registerErr;

  /**
   * The same object as rootView. bind assigns it by casting the root, not by searching for an id.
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
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTourists;

  /**
   * Private so that instances come only from bind, which has already rejected every missing view.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaCode,
      @NonNull EditText etEmail1, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout llEmail, @NonNull TextView loginType,
      @NonNull TextView registerErr, @NonNull RelativeLayout registerid,
      @NonNull RelativeLayout rel1, @NonNull TopTitleBar toptitlebar, @NonNull TextView tv1,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvTourists) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.etEmail1 = etEmail1;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ll1 = ll1;
    this.llEmail = llEmail;
    this.loginType = loginType;
    this.registerErr = registerErr;
    this.registerid = registerid;
    this.rel1 = rel1;
    this.toptitlebar = toptitlebar;
    this.tv1 = tv1;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvTourists = tvTourists;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is built with no parent and stays
   * detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false even when attaching, so the inflater returns the layout's own root
   * rather than parent. Passing parent still lets the root's layout parameters be built for that
   * parent. When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and fails on the first one whose view is absent. For example, a
   * tree missing both tv_1 and tv_login reports only tv_1.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.area_code;
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.et_email_1;
      EditText etEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (etEmail1 == null) {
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

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.register_err;
      TextView registerErr = ViewBindings.findChildViewById(rootView, id);
      if (registerErr == null) {
        break missingId;
      }

      // The view this binding calls registerid is the root itself, taken by cast. If the root is
      // not a RelativeLayout, this line throws ClassCastException once the eight lookups above
      // have succeeded.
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

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tourists;
      TextView tvTourists = ViewBindings.findChildViewById(rootView, id);
      if (tvTourists == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so the constructor never receives
      // null.
      return new ActivityLoginBinding((RelativeLayout) rootView, areaCode, etEmail1, etPhone, etPwd,
          ll1, llEmail, loginType, registerErr, registerid, rel1, toptitlebar, tv1, tvForgetPwd,
          tvLogin, tvTourists);
    }
    // Reached only through a break, with id holding the view that was not found. getResourceName
    // turns that number into its full resource name for the message; a missing tv_login gives a
    // name ending in "id/tv_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
