/*
 * Binds the views of the fragment_swipe_view_0_0_2 layout to typed final fields, so callers can
 * reach them without repeated id lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required view by id in a fixed order and either hands all of
 * them to the private constructor or throws, naming the first id it could not find. An instance
 * holds nothing beyond these view references, and getRoot returns the layout's root
 * RelativeLayout.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.NumberSeekBar;

public final class FragmentSwipeView002Binding implements ViewBinding {
    /**
     * Same object that bind received, cast to RelativeLayout; every id-based field below is a view
     * found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLaserSw;

    @NonNull
    public final ImageView ivLightSwitch;

    @NonNull
    public final ImageView ivMusicSwitch;

    @NonNull
    public final ImageView ivPb3;

    @NonNull
    public final ImageView ivTimeSwitch;

    @NonNull
    public final NumberSeekBar pb3;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final RelativeLayout rel10;

    @NonNull
    public final RelativeLayout rel12;

    @NonNull
    public final RelativeLayout rel5;

    @NonNull
    public final RelativeLayout relLaser;

    @NonNull
    public final RelativeLayout relOverall;

    @NonNull
    public final ToggleButton tbBreathe;

    /**
     * Private, so bind is the only way to build an instance, and every field gets a view that bind
     * has already checked for null.
     */
    private FragmentSwipeView002Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLaserSw,
                                        @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMusicSwitch,
                                        @NonNull ImageView ivPb3, @NonNull ImageView ivTimeSwitch,
                                        @NonNull NumberSeekBar pb3, @NonNull RelativeLayout rel1,
                                        @NonNull RelativeLayout rel10, @NonNull RelativeLayout rel12,
                                        @NonNull RelativeLayout rel5, @NonNull RelativeLayout relLaser,
                                        @NonNull RelativeLayout relOverall, @NonNull ToggleButton tbBreathe) {
        this.rootView = rootView;
        this.ivLaserSw = ivLaserSw;
        this.ivLightSwitch = ivLightSwitch;
        this.ivMusicSwitch = ivMusicSwitch;
        this.ivPb3 = ivPb3;
        this.ivTimeSwitch = ivTimeSwitch;
        this.pb3 = pb3;
        this.rel1 = rel1;
        this.rel10 = rel10;
        this.rel12 = rel12;
        this.rel5 = rel5;
        this.relLaser = relLaser;
        this.relOverall = relOverall;
        this.tbBreathe = tbBreathe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwipeView002Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from the root's
        // layout attributes, and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwipeView002Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than
        // parent, which bind needs; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_swipe_view_0_0_2, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException. Each
     * found view must also match its field type, or the assignment to its typed local throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentSwipeView002Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that
        // failed. For example, if iv_laser_sw is found but iv_light_switch is not, id holds
        // R.id.iv_light_switch and the remaining views are never searched.
        missingId: {
            id = R.id.iv_laser_sw;
            // findChildViewById searches the views below rootView and skips rootView itself.
            ImageView ivLaserSw = ViewBindings.findChildViewById(rootView, id);
            if (ivLaserSw == null) {
                break missingId;
            }

            id = R.id.iv_light_switch;
            ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivLightSwitch == null) {
                break missingId;
            }

            id = R.id.iv_music_switch;
            ImageView ivMusicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicSwitch == null) {
                break missingId;
            }

            id = R.id.iv_pb_3;
            ImageView ivPb3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPb3 == null) {
                break missingId;
            }

            id = R.id.iv_time_switch;
            ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSwitch == null) {
                break missingId;
            }

            id = R.id.pb_3;
            NumberSeekBar pb3 = ViewBindings.findChildViewById(rootView, id);
            if (pb3 == null) {
                break missingId;
            }

            id = R.id.rel_1;
            RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.rel_10;
            RelativeLayout rel10 = ViewBindings.findChildViewById(rootView, id);
            if (rel10 == null) {
                break missingId;
            }

            id = R.id.rel_12;
            RelativeLayout rel12 = ViewBindings.findChildViewById(rootView, id);
            if (rel12 == null) {
                break missingId;
            }

            id = R.id.rel_5;
            RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
            if (rel5 == null) {
                break missingId;
            }

            id = R.id.rel_laser;
            RelativeLayout relLaser = ViewBindings.findChildViewById(rootView, id);
            if (relLaser == null) {
                break missingId;
            }

            id = R.id.rel_overall;
            RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
            if (relOverall == null) {
                break missingId;
            }

            id = R.id.tb_breathe;
            ToggleButton tbBreathe = ViewBindings.findChildViewById(rootView, id);
            if (tbBreathe == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views.
            return new FragmentSwipeView002Binding((RelativeLayout) rootView, ivLaserSw, ivLightSwitch,
                    ivMusicSwitch, ivPb3, ivTimeSwitch, pb3, rel1, rel10, rel12, rel5, relLaser, relOverall,
                    tbBreathe);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout that lacks a required view is caught at bind time rather
        // than leaving a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
