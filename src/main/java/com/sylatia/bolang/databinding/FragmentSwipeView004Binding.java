/*
 * Binds the views of the fragment_swipe_view_0_0_4 layout to typed final fields, so callers get
 * direct view references. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass the root to bind. bind searches for seventeen child views by id in a fixed
 * order, and it takes popup from the root itself rather than by lookup. It then builds the
 * binding, or throws naming the first missing id. getRoot returns the root RelativeLayout, which
 * is the same object stored in popup.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;

public final class FragmentSwipeView004Binding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout; popup refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyGridView customizeScenes;

    @NonNull
    public final MyGridView defaultScenes;

    @NonNull
    public final MyGridView defaultScenesType;

    @NonNull
    public final ImageView ivLightSwitch;

    @NonNull
    public final ImageView ivMusicSwitch;

    @NonNull
    public final ImageView ivTimeSwitch;

    /**
     * Holds the root view itself: bind assigns rootView here instead of searching for a child, so
     * popup and getRoot return the same object.
     */
    @NonNull
    public final RelativeLayout popup;

    @NonNull
    public final HorizontalScrollView progressHorizontal;

    @NonNull
    public final RelativeLayout rel0;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final RelativeLayout rel11;

    @NonNull
    public final RelativeLayout rel12;

    @NonNull
    public final RelativeLayout rel2;

    @NonNull
    public final RelativeLayout relAddScenes;

    @NonNull
    public final RelativeLayout relOverall;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tv1;

    /**
     * Declared as plain View, so any view class with id view_1 satisfies the lookup and no
     * ClassCastException can arise for it.
     */
    @NonNull
    public final View view1;

    /**
     * Private, so only bind creates instances; each argument has been checked for null there, and
     * popup is always the rootView argument.
     */
    private FragmentSwipeView004Binding(@NonNull RelativeLayout rootView,
                                        @NonNull MyGridView customizeScenes, @NonNull MyGridView defaultScenes,
                                        @NonNull MyGridView defaultScenesType, @NonNull ImageView ivLightSwitch,
                                        @NonNull ImageView ivMusicSwitch, @NonNull ImageView ivTimeSwitch,
                                        @NonNull RelativeLayout popup,
                                        @NonNull HorizontalScrollView progressHorizontal,
                                        @NonNull RelativeLayout rel0, @NonNull RelativeLayout rel1,
                                        @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel12,
                                        @NonNull RelativeLayout rel2, @NonNull RelativeLayout relAddScenes,
                                        @NonNull RelativeLayout relOverall, @NonNull ScrollView scrollView,
                                        @NonNull TextView tv1, @NonNull View view1) {
        this.rootView = rootView;
        this.customizeScenes = customizeScenes;
        this.defaultScenes = defaultScenes;
        this.defaultScenesType = defaultScenesType;
        this.ivLightSwitch = ivLightSwitch;
        this.ivMusicSwitch = ivMusicSwitch;
        this.ivTimeSwitch = ivTimeSwitch;
        this.popup = popup;
        this.progressHorizontal = progressHorizontal;
        this.rel0 = rel0;
        this.rel1 = rel1;
        this.rel11 = rel11;
        this.rel12 = rel12;
        this.rel2 = rel2;
        this.relAddScenes = relAddScenes;
        this.relOverall = relOverall;
        this.scrollView = scrollView;
        this.tv1 = tv1;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwipeView004Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not turned into layout params
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwipeView004Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate would otherwise return parent
        // rather than the layout root that bind must receive.
        View root = inflater.inflate(R.layout.fragment_swipe_view_0_0_4, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, and the views found must match their declared field
     * types. Otherwise a ClassCastException is thrown instead of the missing-view
     * NullPointerException.
     */
    @NonNull
    public static FragmentSwipeView004Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each search, so a break leaves the failing id in it. For example, if
        // the three grid views are found but iv_light_switch is not, the error names
        // iv_light_switch.
        missingId: {
            id = R.id.customize_scenes;
            // findChildViewById looks only at views below rootView and never matches rootView
            // itself.
            MyGridView customizeScenes = ViewBindings.findChildViewById(rootView, id);
            if (customizeScenes == null) {
                break missingId;
            }

            id = R.id.default_scenes;
            MyGridView defaultScenes = ViewBindings.findChildViewById(rootView, id);
            if (defaultScenes == null) {
                break missingId;
            }

            id = R.id.default_scenes_type;
            MyGridView defaultScenesType = ViewBindings.findChildViewById(rootView, id);
            if (defaultScenesType == null) {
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

            id = R.id.iv_time_switch;
            ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSwitch == null) {
                break missingId;
            }

            // The root is cast directly because findChildViewById would never return it. This step
            // cannot fail on a missing view, and the cast throws ClassCastException early if the
            // root is not a RelativeLayout. id keeps R.id.iv_time_switch, which the next step
            // overwrites before any check.
            RelativeLayout popup = (RelativeLayout) rootView;

            id = R.id.progress_horizontal;
            HorizontalScrollView progressHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (progressHorizontal == null) {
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

            // rel_1_1 fills field rel11, while rel_12 in the next step fills rel12; these are two
            // distinct ids.
            id = R.id.rel_1_1;
            RelativeLayout rel11 = ViewBindings.findChildViewById(rootView, id);
            if (rel11 == null) {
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

            id = R.id.rel_addScenes;
            RelativeLayout relAddScenes = ViewBindings.findChildViewById(rootView, id);
            if (relAddScenes == null) {
                break missingId;
            }

            id = R.id.rel_overall;
            RelativeLayout relOverall = ViewBindings.findChildViewById(rootView, id);
            if (relOverall == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the first argument and popup are
            // the same root object.
            return new FragmentSwipeView004Binding((RelativeLayout) rootView, customizeScenes, defaultScenes,
                    defaultScenesType, ivLightSwitch, ivMusicSwitch, ivTimeSwitch, popup, progressHorizontal,
                    rel0, rel1, rel11, rel12, rel2, relAddScenes, relOverall, scrollView, tv1, view1);
        }
        // getResourceName turns the stored numeric id into its full resource name, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, and no binding is created, so
        // no field is ever left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
