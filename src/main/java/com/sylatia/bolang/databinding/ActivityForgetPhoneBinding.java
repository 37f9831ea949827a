/*
 * Binds the views of the activity_forget_phone layout to typed fields. inflate creates the view
 * tree and passes its root to bind. bind checks fourteen child ids in declaration order. If all
 * are found, it returns one binding that holds them together with the root; otherwise it throws an
 * exception naming the first id it could not find. registerid is not looked up, because it is the
 * root view itself.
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

/**
 * Fields are final and set only by the private constructor, so instances come only from bind.
 */
public final class ActivityForgetPhoneBinding implements ViewBinding {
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
     * Refers to the same object as rootView, since bind passes the cast root for both.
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
    public final TextView tvEmailForget;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvTourists;

    /**
     * Arguments match the field order one to one; bind passes the root twice, as rootView and as
     * registerid.
     */
    private ActivityForgetPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaCode,
            @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
            @NonNull RelativeLayout ll1, @NonNull LinearLayout ll2,
            @NonNull TextView registerErr, @NonNull RelativeLayout registerid,
            @NonNull RelativeLayout rel1, @NonNull TopTitleBar toptitlebar, @NonNull TextView tv1,
            @NonNull TextView tvCode, @NonNull TextView tvEmailForget, @NonNull TextView tvReset,
            @NonNull TextView tvTourists) {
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
        this.tvEmailForget = tvEmailForget;
        this.tvReset = tvReset;
        this.tvTourists = tvTourists;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand, so that root is the inflated layout and
        // not the parent that inflate returns when attaching. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forget_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPhoneBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up; after a break it still holds the first missing
        // id, which the exception reports.
        int id;
        // A break leaves this block without returning, so control reaches the throw below.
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

            // No lookup is made here because registerid is the layout's root. If the root is not a
            // RelativeLayout, this cast throws ClassCastException before the remaining ids are
            // checked.
            RelativeLayout registerid1 = (RelativeLayout) rootView;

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

            id = R.id.tv_email_forget;
            TextView tvEmailForget = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailForget == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_tourists;
            TextView tvTourists = ViewBindings.findChildViewById(rootView, id);
            if (tvTourists == null) {
                break missingId;
            }

            // rootView and registerid1 are the same object, cast once more here.
            return new ActivityForgetPhoneBinding((RelativeLayout) rootView, areaCode, etCode,
                    etPhone, etPwd, ll1, ll2, registerErr, registerid1, rel1, toptitlebar, tv1,
                    tvCode, tvEmailForget, tvReset, tvTourists);
        }
        // For example, if et_phone is absent while area_code and et_code exist, id equals
        // R.id.et_phone here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
