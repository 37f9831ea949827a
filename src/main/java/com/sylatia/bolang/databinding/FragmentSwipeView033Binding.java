/*
 * Gives typed, non-null access to the views of the fragment_swipe_view_0_3_3 layout. inflate
 * inflates that layout, optionally attaches it to a parent, and hands the root to bind. bind can
 * also be called directly with an already inflated root. bind resolves each required id one after
 * another and builds the instance only when none is missing; the first absent id ends the process
 * with an exception naming it. getRoot returns the root the instance was bound to.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_0_3.SpreadView_0_3;

/**
 * All fields are final and assigned only in the constructor, so one instance always describes one
 * inflated tree; rebinding produces a fresh instance.
 */
public final class FragmentSwipeView033Binding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind casts the incoming root to RelativeLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Callers can use any public view field directly, because bind builds an instance only after
   * every lookup has returned a non-null view.
   */
  @NonNull
  public final ImageView ivColorCirle;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivMusicLullaby;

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
  public final ImageView ivPb1;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivTimeSwitch;

  @NonNull
  public final SeekBar pb3;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel22;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel91;

  @NonNull
  public final RelativeLayout relMusic;

  @NonNull
  public final RelativeLayout relOverall;

  /**
   * Typed as the app's SpreadView_0_3, so the layout element with id sp_0_3 must be that class or
   * a subclass; a mismatch surfaces in bind as ClassCastException at the assignment.
   */
  @NonNull
  public final SpreadView_0_3 sp03;

  @NonNull
  public final ToggleButton tbMode;

  /**
   * Declared as ImageView, as is tvMusic below, so the elements with these ids must be ImageView
   * instances whatever their names suggest; any other type fails the typed assignment in bind.
   */
  @NonNull
  public final ImageView tvLullaby;

  @NonNull
  public final ImageView tvMusic;

  /**
   * Reached only from bind, after every argument has passed its null check; the parameter order
   * matches the field order.
   */
  private FragmentSwipeView033Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivColorCirle, @NonNull ImageView ivLightSwitch,
      @NonNull ImageView ivMusicLullaby, @NonNull ImageView ivMusicQuickn,
      @NonNull ImageView ivMusicSencen, @NonNull ImageView ivMusicSwitch, @NonNull ImageView ivNext,
      @NonNull ImageView ivPauseOrPlay, @NonNull ImageView ivPb1, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivTimeSwitch, @NonNull SeekBar pb3, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel22,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel91,
      @NonNull RelativeLayout relMusic, @NonNull RelativeLayout relOverall,
      @NonNull SpreadView_0_3 sp03, @NonNull ToggleButton tbMode, @NonNull ImageView tvLullaby,
      @NonNull ImageView tvMusic) {
    this.rootView = rootView;
    this.ivColorCirle = ivColorCirle;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMusicLullaby = ivMusicLullaby;
    this.ivMusicQuickn = ivMusicQuickn;
    this.ivMusicSencen = ivMusicSencen;
    this.ivMusicSwitch = ivMusicSwitch;
    this.ivNext = ivNext;
    this.ivPauseOrPlay = ivPauseOrPlay;
    this.ivPb1 = ivPb1;
    this.ivPrevious = ivPrevious;
    this.ivTimeSwitch = ivTimeSwitch;
    this.pb3 = pb3;
    this.rel1 = rel1;
    this.rel12 = rel12;
    this.rel2 = rel2;
    this.rel22 = rel22;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel91 = rel91;
    this.relMusic = relMusic;
    this.relOverall = relOverall;
    this.sp03 = sp03;
    this.tbMode = tbMode;
    this.tvLullaby = tvLullaby;
    this.tvMusic = tvMusic;
  }

  /**
   * Hands back the exact root object given to bind, fulfilling the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static FragmentSwipeView033Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or the addView call throws
   * NullPointerException; with false, parent only informs layout params and may be null.
   */
  @NonNull
  public static FragmentSwipeView033Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so root stays the layout's own
    // root (inflating with true would return parent); attachment, if requested, is done explicitly
    // just after.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_3_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView033Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the failure code below, with id left at
    // the failing resource; success returns from inside, so the code after the block runs only on
    // a missing view.
    missingId: {
      // Checks happen in this order and halt at the first miss, so if both iv_color_cirle and
      // tv_music were absent, only iv_color_cirle would be reported.
      id = R.id.iv_color_cirle;
      // findChildViewById returns null when no view under rootView has the id, and that null is
      // the only condition each check below tests.
      ImageView ivColorCirle = ViewBindings.findChildViewById(rootView, id);
      if (ivColorCirle == null) {
        break missingId;
      }

      id = R.id.iv_light_switch;
      ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_music_lullaby;
      ImageView ivMusicLullaby = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicLullaby == null) {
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

      id = R.id.iv_pb_1;
      ImageView ivPb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPb1 == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_time_switch;
      ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSwitch == null) {
        break missingId;
      }

      id = R.id.pb_3;
      SeekBar pb3 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rel_2_2;
      RelativeLayout rel22 = ViewBindings.findChildViewById(rootView, id);
      if (rel22 == null) {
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

      id = R.id.rel_9_1;
      RelativeLayout rel91 = ViewBindings.findChildViewById(rootView, id);
      if (rel91 == null) {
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

      id = R.id.sp_0_3;
      SpreadView_0_3 sp03 = ViewBindings.findChildViewById(rootView, id);
      if (sp03 == null) {
        break missingId;
      }

      id = R.id.tb_mode;
      ToggleButton tbMode = ViewBindings.findChildViewById(rootView, id);
      if (tbMode == null) {
        break missingId;
      }

      id = R.id.tv_lullaby;
      ImageView tvLullaby = ViewBindings.findChildViewById(rootView, id);
      if (tvLullaby == null) {
        break missingId;
      }

      id = R.id.tv_music;
      ImageView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      // Reaching here means all 25 looked-up views were found; the cast still requires the root to
      // be a RelativeLayout.
      return new FragmentSwipeView033Binding((RelativeLayout) rootView, ivColorCirle, ivLightSwitch,
          ivMusicLullaby, ivMusicQuickn, ivMusicSencen, ivMusicSwitch, ivNext, ivPauseOrPlay,
          ivPb1, ivPrevious, ivTimeSwitch, pb3, rel1, rel12, rel2, rel22, rel3, rel4, rel91,
          relMusic, relOverall, sp03, tbMode, tvLullaby, tvMusic);
    }
    // getResourceName resolves the failing int id into a package:type/entry string, such as one
    // ending in id/tv_music; if the id is not a known resource, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and inflate declare nothing, and the message ends with
    // the name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
