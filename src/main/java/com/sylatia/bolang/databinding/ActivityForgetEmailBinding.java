/*
 * Binds the views of the activity_forget_email layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and either returns a
 * binding that holds all of them or throws an exception naming the first one not found. getRoot
 * exposes the root view.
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
 * Holds nine child views plus the root. Each field is final and set once in the private
 * constructor, so an instance can only come from bind.
 */
public final class ActivityForgetEmailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etEmail1;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final TextView registerErr;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final TopTitleBar toptitlebar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvPhoneForget;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvTourists;

    /**
     * Parameters follow the field order and are stored unchanged; bind has already checked that
     * none of them is null.
     */
    private ActivityForgetEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail1,
            @NonNull LinearLayout llEmail, @NonNull TextView registerErr,
            @NonNull RelativeLayout rel1, @NonNull TopTitleBar toptitlebar, @NonNull TextView tv1,
            @NonNull TextView tvPhoneForget, @NonNull TextView tvReset,
            @NonNull TextView tvTourists) {
        this.rootView = rootView;
        this.etEmail1 = etEmail1;
        this.llEmail = llEmail;
        this.registerErr = registerErr;
        this.rel1 = rel1;
        this.toptitlebar = toptitlebar;
        this.tv1 = tv1;
        this.tvPhoneForget = tvPhoneForget;
        this.tvReset = tvReset;
        this.tvTourists = tvTourists;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false and the view is added by hand, because inflate with attach
        // true returns the parent rather than the inflated root, and bind needs the root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_forget_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetEmailBinding bind(@NonNull View rootView) {
        // id holds the id of the view being looked up, so after a break it names the first missing
        // one.
        int id;
        // A break out of this labeled block skips the return and falls through to the exception
        // below.
        missingId: {
            id = R.id.et_email_1;
            EditText etEmail1 = ViewBindings.findChildViewById(rootView, id);
            if (etEmail1 == null) {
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

            id = R.id.tv_phone_forget;
            TextView tvPhoneForget = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneForget == null) {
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

            // The cast requires the layout's root to be a RelativeLayout; otherwise a
            // ClassCastException is thrown here.
            return new ActivityForgetEmailBinding((RelativeLayout) rootView, etEmail1, llEmail,
                    registerErr, rel1, toptitlebar, tv1, tvPhoneForget, tvReset, tvTourists);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
