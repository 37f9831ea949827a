/*
 * Binds the views of the fragment_swipe_view_0_3_1 layout to typed, final fields so callers can
 * reach each one without searching by id. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind can also be called directly on a root inflated elsewhere.
 * bind looks up every required child by id in a fixed order and hands them all to the private
 * constructor. The first id that is not found stops the lookups and raises a NullPointerException
 * naming it, so a returned binding always holds every view. The instance keeps no state beyond
 * these references, and getRoot returns the root they were found under.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyRelativeLayout;
import com.sylatia.bolang.ui.view.device_0_3.ColorCircleView_0_3;

public final class FragmentSwipeView031Binding implements ViewBinding {
    /**
     * Root of the bound tree, held privately and exposed only through getRoot. bind casts it to
     * RelativeLayout, so a layout whose root has any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field and rel10 are the only ones typed as classes of this app rather than framework
     * widgets. The element at circle_view must therefore be that exact class or a subclass, or the
     * implicit cast in bind throws.
     */
    @NonNull
    public final ColorCircleView_0_3 circleView;

    @NonNull
    public final ImageView ivDisc;

    /**
     * Declared as TextView despite its prefix, matching what bind reads from iv_fast. The same
     * holds for ivMediumSpeed, ivSlow and ivStop, so code that uses them as ImageView will not
     * compile.
     */
    @NonNull
    public final TextView ivFast;

    @NonNull
    public final ImageView ivLightSwitch;

    @NonNull
    public final TextView ivMediumSpeed;

    @NonNull
    public final ImageView ivMusicSwitch;

    @NonNull
    public final ImageView ivPb2;

    @NonNull
    public final ImageView ivPb3;

    @NonNull
    public final ImageView ivPb4;

    @NonNull
    public final TextView ivSlow;

    @NonNull
    public final TextView ivStop;

    @NonNull
    public final ImageView ivTimeSwitch;

    @NonNull
    public final ImageView ivWaterSw;

    /**
     * The SeekBar fields pb2 and pb3 come from pb_2 and pb_3. ivPb2, ivPb3 and ivPb4 are separate
     * ImageView fields with their own ids, and there is no pb4 field.
     */
    @NonNull
    public final SeekBar pb2;

    @NonNull
    public final SeekBar pb3;

    @NonNull
    public final RelativeLayout rel0;

    @NonNull
    public final RelativeLayout rel1;

    /**
     * Typed as MyRelativeLayout, unlike the other rel fields, so the element at rel_10 must be of
     * that class.
     */
    @NonNull
    public final MyRelativeLayout rel10;

    @NonNull
    public final RelativeLayout rel102;

    @NonNull
    public final RelativeLayout rel11;

    @NonNull
    public final RelativeLayout rel112;

    @NonNull
    public final RelativeLayout rel12;

    @NonNull
    public final RelativeLayout rel5;

    /**
     * A LinearLayout, not a RelativeLayout, although its name follows the rel pattern of its
     * neighbours.
     */
    @NonNull
    public final LinearLayout rel6;

    @NonNull
    public final RelativeLayout rel7;

    @NonNull
    public final RelativeLayout rel9;

    @NonNull
    public final RelativeLayout rel91;

    @NonNull
    public final RelativeLayout relBG;

    @NonNull
    public final RelativeLayout relBW;

    @NonNull
    public final RelativeLayout relGW;

    @NonNull
    public final RelativeLayout relOverall;

    @NonNull
    public final RelativeLayout relRB;

    @NonNull
    public final RelativeLayout relRG;

    @NonNull
    public final RelativeLayout relRW;

    /**
     * Found by id like every other child, so this is a view inside the root, not the root itself.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ToggleButton tbBreathe;

    @NonNull
    public final TextView tvBG;

    @NonNull
    public final TextView tvBW;

    @NonNull
    public final TextView tvGW;

    @NonNull
    public final TextView tvRB;

    @NonNull
    public final TextView tvRG;

    @NonNull
    public final TextView tvRW;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Many parameters share a type, such as the RelativeLayout ones. Swapping two of them
     * here or in the call inside bind still compiles and silently binds the wrong view, so the
     * order must stay identical in both places.
     */
    private FragmentSwipeView031Binding(@NonNull RelativeLayout rootView,
            @NonNull ColorCircleView_0_3 circleView, @NonNull ImageView ivDisc,
            @NonNull TextView ivFast, @NonNull ImageView ivLightSwitch,
            @NonNull TextView ivMediumSpeed, @NonNull ImageView ivMusicSwitch,
            @NonNull ImageView ivPb2, @NonNull ImageView ivPb3, @NonNull ImageView ivPb4,
            @NonNull TextView ivSlow, @NonNull TextView ivStop, @NonNull ImageView ivTimeSwitch,
            @NonNull ImageView ivWaterSw, @NonNull SeekBar pb2, @NonNull SeekBar pb3,
            @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel1,
            @NonNull MyRelativeLayout rel10, @NonNull RelativeLayout rel102,
            @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel112,
            @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel5,
            @NonNull LinearLayout rel6, @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel9,
            @NonNull RelativeLayout rel91, @NonNull RelativeLayout relBG,
            @NonNull RelativeLayout relBW, @NonNull RelativeLayout relGW,
            @NonNull RelativeLayout relOverall, @NonNull RelativeLayout relRB,
            @NonNull RelativeLayout relRG, @NonNull RelativeLayout relRW,
            @NonNull ScrollView scrollView, @NonNull ToggleButton tbBreathe,
            @NonNull TextView tvBG, @NonNull TextView tvBW, @NonNull TextView tvGW,
            @NonNull TextView tvRB, @NonNull TextView tvRG, @NonNull TextView tvRW) {
        // Plain reference copies: the views remain part of the inflated tree, and the binding adds
        // no listeners or state of its own.
        this.rootView = rootView;
        this.circleView = circleView;
        this.ivDisc = ivDisc;
        this.ivFast = ivFast;
        this.ivLightSwitch = ivLightSwitch;
        this.ivMediumSpeed = ivMediumSpeed;
        this.ivMusicSwitch = ivMusicSwitch;
        this.ivPb2 = ivPb2;
        this.ivPb3 = ivPb3;
        this.ivPb4 = ivPb4;
        this.ivSlow = ivSlow;
        this.ivStop = ivStop;
        this.ivTimeSwitch = ivTimeSwitch;
        this.ivWaterSw = ivWaterSw;
        this.pb2 = pb2;
        this.pb3 = pb3;
        this.rel0 = rel0;
        this.rel1 = rel1;
        this.rel10 = rel10;
        this.rel102 = rel102;
        this.rel11 = rel11;
        this.rel112 = rel112;
        this.rel12 = rel12;
        this.rel5 = rel5;
        this.rel6 = rel6;
        this.rel7 = rel7;
        this.rel9 = rel9;
        this.rel91 = rel91;
        this.relBG = relBG;
        this.relBW = relBW;
        this.relGW = relGW;
        this.relOverall = relOverall;
        this.relRB = relRB;
        this.relRG = relRG;
        this.relRW = relRW;
        this.scrollView = scrollView;
        this.tbBreathe = tbBreathe;
        this.tvBG = tvBG;
        this.tvBW = tvBW;
        this.tvGW = tvGW;
        this.tvRB = tvRB;
        this.tvRG = tvRG;
        this.tvRW = tvRW;
    }

    /**
     * Returns the same RelativeLayout given to bind. Narrowing the return type from the
     * interface's View lets callers use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwipeView031Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout attributes into layout
        // params, and the root comes back unattached. The caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwipeView031Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so the root's layout attributes become layout params of the parent's
        // type. Attaching by hand below keeps root pointing at the layout's own root; when the
        // inflater attaches, it returns the parent instead.
        View root = inflater.inflate(R.layout.fragment_swipe_view_0_3_1, parent, false);
        // A true flag requires a non-null parent; with parent null, addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so if a view is missing, the exception comes after
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSwipeView031Binding bind(@NonNull View rootView) {
        // Any missing view jumps out of the block with its id, which is reported below.
        int id;
        // The label shares its name with the String declared after the block. Java keeps labels
        // and variables in separate namespaces, so both compile. id is reassigned before each
        // lookup, so after a break it still holds the id that failed.
        missingId: {
            // Lookups follow field order. If both iv_disc and pb_2 are absent, the break at
            // iv_disc fires first and only iv_disc is named in the exception.
            id = R.id.circle_view;
            // findChildViewById is generic, so the assignment casts the found view to the declared
            // type. A view of another type at this id throws ClassCastException here instead of
            // reaching the null check.
            ColorCircleView_0_3 circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.iv_disc;
            ImageView ivDisc = ViewBindings.findChildViewById(rootView, id);
            if (ivDisc == null) {
                break missingId;
            }

            id = R.id.iv_fast;
            // Read as TextView. If the layout put an ImageView at iv_fast, the cast would fail
            // with ClassCastException rather than a missing-view error.
            TextView ivFast = ViewBindings.findChildViewById(rootView, id);
            if (ivFast == null) {
                break missingId;
            }

            id = R.id.iv_light_switch;
            ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivLightSwitch == null) {
                break missingId;
            }

            id = R.id.iv_mediumSpeed;
            TextView ivMediumSpeed = ViewBindings.findChildViewById(rootView, id);
            if (ivMediumSpeed == null) {
                break missingId;
            }

            id = R.id.iv_music_switch;
            ImageView ivMusicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicSwitch == null) {
                break missingId;
            }

            id = R.id.iv_pb_2;
            ImageView ivPb2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPb2 == null) {
                break missingId;
            }

            id = R.id.iv_pb_3;
            ImageView ivPb3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPb3 == null) {
                break missingId;
            }

            id = R.id.iv_pb_4;
            ImageView ivPb4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPb4 == null) {
                break missingId;
            }

            id = R.id.iv_slow;
            TextView ivSlow = ViewBindings.findChildViewById(rootView, id);
            if (ivSlow == null) {
                break missingId;
            }

            id = R.id.iv_stop;
            TextView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.iv_time_switch;
            ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSwitch == null) {
                break missingId;
            }

            id = R.id.iv_water_sw;
            ImageView ivWaterSw = ViewBindings.findChildViewById(rootView, id);
            if (ivWaterSw == null) {
                break missingId;
            }

            id = R.id.pb_2;
            SeekBar pb2 = ViewBindings.findChildViewById(rootView, id);
            if (pb2 == null) {
                break missingId;
            }

            id = R.id.pb_3;
            SeekBar pb3 = ViewBindings.findChildViewById(rootView, id);
            if (pb3 == null) {
                break missingId;
            }

            id = R.id.rel_0;
            RelativeLayout rel0 = ViewBindings.findChildViewById(rootView, id);
            if (rel0 == null) {
                break missingId;
            }

            id = R.id.rel_1;
            RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.rel_10;
            // Same implicit cast as above, but to MyRelativeLayout. A plain RelativeLayout at
            // rel_10 is found yet still throws ClassCastException here.
            MyRelativeLayout rel10 = ViewBindings.findChildViewById(rootView, id);
            if (rel10 == null) {
                break missingId;
            }

            id = R.id.rel_10_2;
            RelativeLayout rel102 = ViewBindings.findChildViewById(rootView, id);
            if (rel102 == null) {
                break missingId;
            }

            id = R.id.rel_11;
            RelativeLayout rel11 = ViewBindings.findChildViewById(rootView, id);
            if (rel11 == null) {
                break missingId;
            }

            id = R.id.rel_11_2;
            RelativeLayout rel112 = ViewBindings.findChildViewById(rootView, id);
            if (rel112 == null) {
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

            id = R.id.rel_6;
            // Cast to LinearLayout, so rel_6 must be a LinearLayout or a subclass of it in the
            // layout.
            LinearLayout rel6 = ViewBindings.findChildViewById(rootView, id);
            if (rel6 == null) {
                break missingId;
            }

            id = R.id.rel_7;
            RelativeLayout rel7 = ViewBindings.findChildViewById(rootView, id);
            if (rel7 == null) {
                break missingId;
            }

            id = R.id.rel_9;
            RelativeLayout rel9 = ViewBindings.findChildViewById(rootView, id);
            if (rel9 == null) {
                break missingId;
            }

            id = R.id.rel_9_1;
            RelativeLayout rel91 = ViewBindings.findChildViewById(rootView, id);
            if (rel91 == null) {
                break missingId;
            }

            id = R.id.rel_BG;
            RelativeLayout relBG = ViewBindings.findChildViewById(rootView, id);
            if (relBG == null) {
                break missingId;
            }

            id = R.id.rel_BW;
            RelativeLayout relBW = ViewBindings.findChildViewById(rootView, id);
            if (relBW == null) {
                break missingId;
            }

            id = R.id.rel_GW;
            RelativeLayout relGW = ViewBindings.findChildViewById(rootView, id);
            if (relGW == null) {
                break missingId;
            }

            id = R.id.rel_overall;
            RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
            if (relOverall == null) {
                break missingId;
            }

            id = R.id.rel_RB;
            RelativeLayout relRB = ViewBindings.findChildViewById(rootView, id);
            if (relRB == null) {
                break missingId;
            }

            id = R.id.rel_RG;
            RelativeLayout relRG = ViewBindings.findChildViewById(rootView, id);
            if (relRG == null) {
                break missingId;
            }

            id = R.id.rel_RW;
            RelativeLayout relRW = ViewBindings.findChildViewById(rootView, id);
            if (relRW == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tb_breathe;
            ToggleButton tbBreathe = ViewBindings.findChildViewById(rootView, id);
            if (tbBreathe == null) {
                break missingId;
            }

            id = R.id.tv_BG;
            TextView tvBG = ViewBindings.findChildViewById(rootView, id);
            if (tvBG == null) {
                break missingId;
            }

            id = R.id.tv_BW;
            TextView tvBW = ViewBindings.findChildViewById(rootView, id);
            if (tvBW == null) {
                break missingId;
            }

            id = R.id.tv_GW;
            TextView tvGW = ViewBindings.findChildViewById(rootView, id);
            if (tvGW == null) {
                break missingId;
            }

            id = R.id.tv_RB;
            TextView tvRB = ViewBindings.findChildViewById(rootView, id);
            if (tvRB == null) {
                break missingId;
            }

            id = R.id.tv_RG;
            TextView tvRG = ViewBindings.findChildViewById(rootView, id);
            if (tvRG == null) {
                break missingId;
            }

            id = R.id.tv_RW;
            // Last lookup. Passing this check means all required children were found under
            // rootView.
            TextView tvRW = ViewBindings.findChildViewById(rootView, id);
            if (tvRW == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView is the final check,
            // so a root that is not a RelativeLayout still fails here with ClassCastException,
            // even when all its children are present.
            return new FragmentSwipeView031Binding((RelativeLayout) rootView, circleView, ivDisc,
                    ivFast, ivLightSwitch, ivMediumSpeed, ivMusicSwitch, ivPb2, ivPb3, ivPb4,
                    ivSlow, ivStop, ivTimeSwitch, ivWaterSw, pb2, pb3, rel0, rel1, rel10, rel102,
                    rel11, rel112, rel12, rel5, rel6, rel7, rel9, rel91, relBG, relBW, relGW,
                    relOverall, relRB, relRG, relRW, scrollView, tbBreathe, tvBG, tvBW, tvGW, tvRB,
                    tvRG, tvRW);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the form package:id/name, so the message shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        // Only the first missing id appears in the message, so a layout missing several views
        // needs one run per absent id to find them all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
