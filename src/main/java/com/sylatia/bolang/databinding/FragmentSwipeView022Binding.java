/*
 * Holds typed references to the views with IDs in the fragment_swipe_view_0_2_2 layout: image
 * icons, one seek bar, layout rows and a toggle. The inflate methods build the tree and pass its
 * root to bind, which finds each child by ID in a fixed order. bind throws a NullPointerException
 * naming the first ID it cannot find, and otherwise hands all the views to the private
 * constructor. getRoot returns the RelativeLayout root that was given to bind.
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

/**
 * Same shape as the other swipe-view binding but over a smaller set of views; getRoot fulfils the
 * ViewBinding contract, and bind is the only way to create an instance.
 */
public final class FragmentSwipeView022Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once from bind's successful lookups, so none is null on a
     * constructed binding.
     */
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
     * Private; bind passes the views in this exact parameter order, and since many share a type, a
     * reordering would compile but store the wrong views.
     */
    private FragmentSwipeView022Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLaserSw,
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
    public static FragmentSwipeView022Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and without layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwipeView022Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root rather than the parent;
        // attaching, when asked, is done next with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_swipe_view_0_2_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwipeView022Binding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Leaving the block early is possible only by break, since the block ends in a return, so
        // the code after it runs only for a missing view.
        missingId: {
            // id is updated before every lookup. For example, if iv_laser_sw and iv_light_switch
            // are found but iv_music_switch is not, id equals R.id.iv_music_switch at the break
            // and the later lookups are skipped.
            id = R.id.iv_laser_sw;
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
            // The result is cast to NumberSeekBar on assignment, so a view of another class under
            // pb_3 fails with a ClassCastException instead of the missing-view message.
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

            // Reached only after all thirteen lookups succeeded; the root is cast to
            // RelativeLayout, which fails with a ClassCastException if the layout's top element
            // has another type.
            return new FragmentSwipeView022Binding((RelativeLayout) rootView, ivLaserSw, ivLightSwitch,
                    ivMusicSwitch, ivPb3, ivTimeSwitch, pb3, rel1, rel10, rel12, rel5, relLaser, relOverall,
                    tbBreathe);
        }
        // Converts the ID left by the break into its full resource name, and the exception message
        // ends with it, so a caller sees which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
