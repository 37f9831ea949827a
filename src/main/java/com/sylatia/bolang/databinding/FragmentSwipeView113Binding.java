/*
 * Inflates the fragment_swipe_view_1_1_3 layout, or wraps a tree of it that was inflated
 * elsewhere, and keeps its RelativeLayout root and twenty child views as final fields. Both
 * inflate overloads end in bind. bind looks up every id in a fixed order and calls the private
 * constructor only after all of them are found. The first absent id stops the lookups and is named
 * in a NullPointerException. No field changes after construction, so a binding always describes
 * the one tree it was built from.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class FragmentSwipeView113Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivMusicMode;

  @NonNull
  public final ImageView ivMusicSencen;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPauseOrPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivTimeSwitch;

  @NonNull
  public final ImageView musicOutcircle;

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
  public final RelativeLayout rel8;

  @NonNull
  public final RelativeLayout relMusic;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final ToggleButton tbMode;

  @NonNull
  public final TextView tvDelayTime;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private FragmentSwipeView113Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMusicMode,
      @NonNull ImageView ivMusicSencen, @NonNull ImageView ivNext, @NonNull ImageView ivPauseOrPlay,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivTimeSwitch,
      @NonNull ImageView musicOutcircle, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel12,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel22, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel8, @NonNull RelativeLayout relMusic,
      @NonNull RelativeLayout relOverall, @NonNull SeekBar sbVoice, @NonNull ToggleButton tbMode,
      @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMusicMode = ivMusicMode;
    this.ivMusicSencen = ivMusicSencen;
    this.ivNext = ivNext;
    this.ivPauseOrPlay = ivPauseOrPlay;
    this.ivPrevious = ivPrevious;
    this.ivTimeSwitch = ivTimeSwitch;
    this.musicOutcircle = musicOutcircle;
    this.rel1 = rel1;
    this.rel12 = rel12;
    this.rel2 = rel2;
    this.rel22 = rel22;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel8 = rel8;
    this.relMusic = relMusic;
    this.relOverall = relOverall;
    this.sbVoice = sbVoice;
    this.tbMode = tbMode;
    this.tvDelayTime = tvDelayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received; every public field was found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView113Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView113Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even with a parent, because inflate(..., parent, true)
    // would return the parent rather than the layout root. The parent only supplies layout params,
    // and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_swipe_view_1_1_3, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException. Because
      // the view is added before bind runs, a failed bind still leaves the view in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind only looks views up and never inflates, so it works on any tree of this layout already in
   * hand.
   */
  @NonNull
  public static FragmentSwipeView113Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the failing id; only the return inside the block skips that throw. Lookups run top to
    // bottom, so with both iv_next and tb_mode absent, the message names iv_next.
    missingId: {
      id = R.id.iv_light_switch;
      // A null result means nothing beneath rootView carries the id, and every check below relies
      // on this.
      ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_music_mode;
      ImageView ivMusicMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicMode == null) {
        break missingId;
      }

      id = R.id.iv_music_sencen;
      ImageView ivMusicSencen = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSencen == null) {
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

      id = R.id.music_outcircle;
      ImageView musicOutcircle = ViewBindings.findChildViewById(rootView, id);
      if (musicOutcircle == null) {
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

      id = R.id.rel_8;
      RelativeLayout rel8 = ViewBindings.findChildViewById(rootView, id);
      if (rel8 == null) {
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

      id = R.id.sb_voice;
      SeekBar sbVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.tb_mode;
      ToggleButton tbMode = ViewBindings.findChildViewById(rootView, id);
      if (tbMode == null) {
        break missingId;
      }

      id = R.id.tv_delay_time;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast of the root happens here,
      // after the checks.
      return new FragmentSwipeView113Binding((RelativeLayout) rootView, ivLightSwitch, ivMusicMode,
          ivMusicSencen, ivNext, ivPauseOrPlay, ivPrevious, ivTimeSwitch, musicOutcircle, rel1,
          rel12, rel2, rel22, rel3, rel4, rel8, relMusic, relOverall, sbVoice, tbMode, tvDelayTime);
    }
    // getResourceName turns the numeric id into "package:type/entry" form; for example, a missing
    // tb_mode is reported as "<package>:id/tb_mode".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field of a built instance
    // non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
