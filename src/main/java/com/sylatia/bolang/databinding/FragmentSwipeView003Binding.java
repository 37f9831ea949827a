/*
 * Binds the views of the fragment_swipe_view_0_0_3 layout to typed final fields, giving callers
 * direct references in place of repeated id lookups. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then call bind. bind searches for
 * twenty-one required views in a fixed order. It builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id. getRoot returns the root RelativeLayout, which
 * is the same object passed to bind.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.NumberSeekBar;
import com.sylatia.bolang.ui.view.device_0_0.SpreadView_0_0;

public final class FragmentSwipeView003Binding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; all other fields are views found beneath it,
     * not the root itself.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivLightSwitch;

    @NonNull
    public final ImageView ivMusicQuickn;

    @NonNull
    public final ImageView ivMusicSencen;

    @NonNull
    public final ImageView ivMusicSwitch;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPauseOrPlay;

    @NonNull
    public final ImageView ivPb3;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final ImageView ivTimeSwitch;

    /**
     * Typed as NumberSeekBar, so the view with id pb_3 must be of that class or one of its
     * subclasses for bind to succeed.
     */
    @NonNull
    public final NumberSeekBar pb3;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final RelativeLayout rel12;

    @NonNull
    public final RelativeLayout rel2;

    @NonNull
    public final RelativeLayout rel3;

    @NonNull
    public final RelativeLayout rel4;

    @NonNull
    public final RelativeLayout relMusic;

    @NonNull
    public final RelativeLayout relOverall;

    /**
     * The lookup for R.id.spreadView casts to SpreadView_0_0, so a view of another class under
     * that id makes bind throw ClassCastException.
     */
    @NonNull
    public final SpreadView_0_0 spreadView;

    /**
     * Looked up under R.id.tv_music but typed as ImageView, so that view in the layout must be an
     * ImageView or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvMusic;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null
     * there.
     */
    private FragmentSwipeView003Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
                                        @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMusicQuickn,
                                        @NonNull ImageView ivMusicSencen, @NonNull ImageView ivMusicSwitch,
                                        @NonNull ImageView ivNext, @NonNull ImageView ivPauseOrPlay,
                                        @NonNull ImageView ivPb3, @NonNull ImageView ivPrevious,
                                        @NonNull ImageView ivReduce, @NonNull ImageView ivTimeSwitch,
                                        @NonNull NumberSeekBar pb3, @NonNull RelativeLayout rel1,
                                        @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2,
                                        @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
                                        @NonNull RelativeLayout relMusic, @NonNull RelativeLayout relOverall,
                                        @NonNull SpreadView_0_0 spreadView, @NonNull ImageView tvMusic) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivLightSwitch = ivLightSwitch;
        this.ivMusicQuickn = ivMusicQuickn;
        this.ivMusicSencen = ivMusicSencen;
        this.ivMusicSwitch = ivMusicSwitch;
        this.ivNext = ivNext;
        this.ivPauseOrPlay = ivPauseOrPlay;
        this.ivPb3 = ivPb3;
        this.ivPrevious = ivPrevious;
        this.ivReduce = ivReduce;
        this.ivTimeSwitch = ivTimeSwitch;
        this.pb3 = pb3;
        this.rel1 = rel1;
        this.rel12 = rel12;
        this.rel2 = rel2;
        this.rel3 = rel3;
        this.rel4 = rel4;
        this.relMusic = relMusic;
        this.relOverall = relOverall;
        this.spreadView = spreadView;
        this.tvMusic = tvMusic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored reference, the same object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentSwipeView003Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwipeView003Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself; with true it would
        // return parent, and bind would then search the wrong tree and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_swipe_view_0_0_3, parent, false);
        // attachToParent true with a null parent fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a RelativeLayout holding views with all
     * twenty-one ids. A root of another class throws ClassCastException at the constructor call,
     * not a missing-view error.
     */
    @NonNull
    public static FragmentSwipeView003Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in declaration order, and id is overwritten before each one. When the block
        // is left early, id therefore identifies exactly the lookup that returned null.
        missingId: {
            id = R.id.iv_add;
            // findChildViewById searches the descendants of rootView and never matches rootView
            // itself, so the root cannot stand in for any of these views.
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_light_switch;
            ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivLightSwitch == null) {
                break missingId;
            }

            id = R.id.iv_music_quickn;
            ImageView ivMusicQuickn = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicQuickn == null) {
                break missingId;
            }

            id = R.id.iv_music_sencen;
            ImageView ivMusicSencen = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicSencen == null) {
                break missingId;
            }

            id = R.id.iv_music_switch;
            ImageView ivMusicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicSwitch == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_pause_or_play;
            ImageView ivPauseOrPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPauseOrPlay == null) {
                break missingId;
            }

            id = R.id.iv_pb_3;
            ImageView ivPb3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPb3 == null) {
                break missingId;
            }

            id = R.id.iv_previous;
            ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.iv_time_switch;
            ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSwitch == null) {
                break missingId;
            }

            // pb_3 is searched after the eleven image views. If pb_3 and, say, iv_next are both
            // missing, iv_next is found missing first and is the one the error names.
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

            id = R.id.rel_12;
            RelativeLayout rel12 = ViewBindings.findChildViewById(rootView, id);
            if (rel12 == null) {
                break missingId;
            }

            id = R.id.rel_2;
            RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
            if (rel2 == null) {
                break missingId;
            }

            id = R.id.rel_3;
            RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
            if (rel3 == null) {
                break missingId;
            }

            id = R.id.rel_4;
            RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
            if (rel4 == null) {
                break missingId;
            }

            id = R.id.rel_music;
            RelativeLayout relMusic = ViewBindings.findChildViewById(rootView, id);
            if (relMusic == null) {
                break missingId;
            }

            id = R.id.rel_overall;
            RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
            if (relOverall == null) {
                break missingId;
            }

            id = R.id.spreadView;
            SpreadView_0_0 spreadView = ViewBindings.findChildViewById(rootView, id);
            if (spreadView == null) {
                break missingId;
            }

            id = R.id.tv_music;
            ImageView tvMusic = ViewBindings.findChildViewById(rootView, id);
            if (tvMusic == null) {
                break missingId;
            }

            // Reached only when none of the twenty-one lookups returned null.
            return new FragmentSwipeView003Binding((RelativeLayout) rootView, ivAdd, ivLightSwitch,
                    ivMusicQuickn, ivMusicSencen, ivMusicSwitch, ivNext, ivPauseOrPlay, ivPb3, ivPrevious,
                    ivReduce, ivTimeSwitch, pb3, rel1, rel12, rel2, rel3, rel4, relMusic, relOverall, spreadView,
                    tvMusic);
        }
        // getResourceName turns the numeric id into its full resource name for the message, giving
        // a readable name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the name of the first missing view only; any later
        // missing views go unreported until that one is supplied.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
