/*
 * Binds the views of the activity_home layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind looks up eight child ids in order and returns a binding with all
 * of them, or throws an exception naming the first one missing. topLine is not looked up, because
 * it is the root itself.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

/**
 * All fields are final and assigned once in the private constructor, so instances are obtained
 * only through bind or inflate.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNetwork1;

    @NonNull
    public final ImageView ivNetwork2;

    @NonNull
    public final LinearLayout llNetwork;

    @NonNull
    public final RelativeLayout relNetwork1;

    @NonNull
    public final RelativeLayout relNetwork2;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout topLine;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvTourists;

    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNetwork1,
            @NonNull ImageView ivNetwork2, @NonNull LinearLayout llNetwork,
            @NonNull RelativeLayout relNetwork1, @NonNull RelativeLayout relNetwork2,
            @NonNull RelativeLayout topLine, @NonNull TextView tvLogin,
            @NonNull TextView tvRegister, @NonNull TextView tvTourists) {
        this.rootView = rootView;
        this.ivNetwork1 = ivNetwork1;
        this.ivNetwork2 = ivNetwork2;
        this.llNetwork = llNetwork;
        this.relNetwork1 = relNetwork1;
        this.relNetwork2 = relNetwork2;
        this.topLine = topLine;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvTourists = tvTourists;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs. The view is
        // then added to parent by hand, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so after a break it identifies the first missing view.
        int id;
        // Breaking out of this labeled block skips the return and leads to the exception after it.
        missingId: {
            id = R.id.iv_network_1;
            ImageView ivNetwork1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNetwork1 == null) {
                break missingId;
            }

            id = R.id.iv_network_2;
            ImageView ivNetwork2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNetwork2 == null) {
                break missingId;
            }

            id = R.id.ll_network;
            LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
            if (llNetwork == null) {
                break missingId;
            }

            id = R.id.rel_network_1;
            RelativeLayout relNetwork1 = ViewBindings.findChildViewById(rootView, id);
            if (relNetwork1 == null) {
                break missingId;
            }

            id = R.id.rel_network_2;
            RelativeLayout relNetwork2 = ViewBindings.findChildViewById(rootView, id);
            if (relNetwork2 == null) {
                break missingId;
            }

            // This cast runs after the first five lookups. A root that is not a RelativeLayout
            // raises ClassCastException here rather than the missing-view exception.
            RelativeLayout topLine = (RelativeLayout) rootView;

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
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

            return new ActivityHomeBinding((RelativeLayout) rootView, ivNetwork1, ivNetwork2,
                    llNetwork, relNetwork1, relNetwork2, topLine, tvLogin, tvRegister, tvTourists);
        }
        // For example, with tv_login absent, the lookups before it succeed, id is R.id.tv_login,
        // and the message reports its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
