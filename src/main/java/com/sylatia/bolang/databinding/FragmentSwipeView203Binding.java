/*
 * Holds typed references to the views of the fragment_swipe_view_2_0_3 layout: two MyGridView
 * instances, a ScrollView, and several containers and labels. The inflate overloads build the tree
 * and pass its root to bind, which looks up fifteen descendants by id in order and returns a
 * binding only when all of them are present. The root must be a RelativeLayout. The popup field is
 * filled from the root itself rather than by a lookup, so it refers to the same object that
 * getRoot returns.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;

public final class FragmentSwipeView203Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView customizeScenes;

  @NonNull
  public final MyGridView defaultScenes;

  /**
   * Same object as rootView and getRoot, so changing its visibility or children changes the whole
   * bound tree.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel0;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel11;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout relAddScenes;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddScenes;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private FragmentSwipeView203Binding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView customizeScenes, @NonNull MyGridView defaultScenes,
      @NonNull RelativeLayout popup, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel0,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout relAddScenes,
      @NonNull RelativeLayout relOverall, @NonNull ScrollView scrollView, @NonNull TextView tv1,
      @NonNull TextView tvAddScenes, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customizeScenes = customizeScenes;
    this.defaultScenes = defaultScenes;
    this.popup = popup;
    this.rel = rel;
    this.rel0 = rel0;
    this.rel1 = rel1;
    this.rel11 = rel11;
    this.rel2 = rel2;
    this.rel4 = rel4;
    this.relAddScenes = relAddScenes;
    this.relOverall = relOverall;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvAddScenes = tvAddScenes;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView203Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView203Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching happens through the
    // addView below when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipe_view_2_0_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView203Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id holding the id just tried, and the later lookups and
    // the constructor are skipped, so only the first missing id is reported.
    missingId: {
      id = R.id.customize_scenes;
      // customize_scenes must resolve to a MyGridView below the root. A view of another class
      // under this id fails the cast with ClassCastException rather than raising the missing-view
      // exception.
      MyGridView customizeScenes = ViewBindings.findChildViewById(rootView, id);
      if (customizeScenes == null) {
        break missingId;
      }

      id = R.id.default_scenes;
      MyGridView defaultScenes = ViewBindings.findChildViewById(rootView, id);
      if (defaultScenes == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById does not examine rootView itself; the popup
      // field is the root taken directly. id is left unchanged because this step cannot break out
      // of the block. The cast throws ClassCastException for a root that is not a RelativeLayout,
      // before the ids below are checked.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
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

      id = R.id.rel_1_1;
      RelativeLayout rel11 = ViewBindings.findChildViewById(rootView, id);
      if (rel11 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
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

      id = R.id.tv_add_scenes;
      TextView tvAddScenes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddScenes == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and popup hold the same
      // reference.
      return new FragmentSwipeView203Binding((RelativeLayout) rootView, customizeScenes,
          defaultScenes, popup, rel, rel0, rel1, rel11, rel2, rel4, relAddScenes, relOverall,
          scrollView, tv1, tvAddScenes, tvBack, tvTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, ending in id/rel_addScenes, for example, if that lookup was the
    // first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
