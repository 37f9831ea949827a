/*
 * Holds typed references to the views of the fragment_swipe_view_2_0_2 layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up twenty-one child views by id in a fixed order and
 * hands them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. The root must be a RelativeLayout and every listed id must exist beneath it,
 * otherwise bind throws before any binding object exists, so every public field of a returned
 * binding is set.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class FragmentSwipeView202Binding implements ViewBinding {
  /**
   * The root of the inflated or bound tree. getRoot returns this same object, so attaching it to a
   * container or using it as a fragment's view uses the tree that the public fields point into.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAction0;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivParticle;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relAction;

  @NonNull
  public final RelativeLayout relAction1;

  @NonNull
  public final RelativeLayout relEffect;

  @NonNull
  public final RelativeLayout relEffect1;

  @NonNull
  public final SeekBar sbChange;

  @NonNull
  public final SeekBar sbEq;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView tvActionBg0;

  @NonNull
  public final TextView tvActionBg1;

  @NonNull
  public final TextView tvActionBg2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSpeed0;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument reaching it is null; each reference is stored as given with no further checks.
   */
  private FragmentSwipeView202Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAction0, @NonNull ImageView ivAction1, @NonNull ImageView ivAction2,
      @NonNull ImageView ivLight, @NonNull ImageView ivParticle, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relAction, @NonNull RelativeLayout relAction1,
      @NonNull RelativeLayout relEffect, @NonNull RelativeLayout relEffect1,
      @NonNull SeekBar sbChange, @NonNull SeekBar sbEq, @NonNull SeekBar sbSpeed,
      @NonNull TextView tvActionBg0, @NonNull TextView tvActionBg1, @NonNull TextView tvActionBg2,
      @NonNull TextView tvBack, @NonNull TextView tvSpeed0, @NonNull TextView tvSpeed1,
      @NonNull TextView tvSpeed2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAction0 = ivAction0;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivLight = ivLight;
    this.ivParticle = ivParticle;
    this.rel1 = rel1;
    this.relAction = relAction;
    this.relAction1 = relAction1;
    this.relEffect = relEffect;
    this.relEffect1 = relEffect1;
    this.sbChange = sbChange;
    this.sbEq = sbEq;
    this.sbSpeed = sbSpeed;
    this.tvActionBg0 = tvActionBg0;
    this.tvActionBg1 = tvActionBg1;
    this.tvActionBg2 = tvActionBg2;
    this.tvBack = tvBack;
    this.tvSpeed0 = tvSpeed0;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView202Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout parameters from
    // a parent; whoever later adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root element's layout attributes produce
    // layout parameters of the parent's type. attachToRoot stays false here and attaching is done
    // by addView below, so the tree is added once.
    View root = inflater.inflate(R.layout.fragment_swipe_view_2_0_2, parent, false);
    // When attachToParent is true a parent must be supplied, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks as a direct bind call apply, so inflating a layout that lacks one of the ids
    // fails here with the exception thrown at the end of bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView202Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, skipping the later lookups and the constructor. For example, if iv_action_0 is found
    // but iv_action_1 is not, id equals R.id.iv_action_1 when control reaches the throw below.
    missingId: {
      id = R.id.iv_action_0;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no such descendant exists. Its generic result is cast to the declared type, so a view
      // with this id but of another class fails with ClassCastException instead.
      ImageView ivAction0 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction0 == null) {
        break missingId;
      }

      id = R.id.iv_action_1;
      ImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.iv_action_2;
      ImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_particle;
      ImageView ivParticle = ViewBindings.findChildViewById(rootView, id);
      if (ivParticle == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_action;
      RelativeLayout relAction = ViewBindings.findChildViewById(rootView, id);
      if (relAction == null) {
        break missingId;
      }

      id = R.id.rel_action_1;
      RelativeLayout relAction1 = ViewBindings.findChildViewById(rootView, id);
      if (relAction1 == null) {
        break missingId;
      }

      id = R.id.rel_effect;
      RelativeLayout relEffect = ViewBindings.findChildViewById(rootView, id);
      if (relEffect == null) {
        break missingId;
      }

      id = R.id.rel_effect_1;
      RelativeLayout relEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (relEffect1 == null) {
        break missingId;
      }

      id = R.id.sb_change;
      SeekBar sbChange = ViewBindings.findChildViewById(rootView, id);
      if (sbChange == null) {
        break missingId;
      }

      id = R.id.sb_eq;
      SeekBar sbEq = ViewBindings.findChildViewById(rootView, id);
      if (sbEq == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_action_bg_0;
      TextView tvActionBg0 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBg0 == null) {
        break missingId;
      }

      id = R.id.tv_action_bg_1;
      TextView tvActionBg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBg1 == null) {
        break missingId;
      }

      id = R.id.tv_action_bg_2;
      TextView tvActionBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBg2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_speed_0;
      TextView tvSpeed0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed0 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1;
      TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_speed_2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. It comes after all lookups, so a
      // missing child is reported before a root of the wrong class is.
      return new FragmentSwipeView202Binding((RelativeLayout) rootView, ivAction0, ivAction1,
          ivAction2, ivLight, ivParticle, rel1, relAction, relAction1, relEffect, relEffect1,
          sbChange, sbEq, sbSpeed, tvActionBg0, tvActionBg1, tvActionBg2, tvBack, tvSpeed0,
          tvSpeed1, tvSpeed2, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing id rather than its number, ending in id/iv_action_1 for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
