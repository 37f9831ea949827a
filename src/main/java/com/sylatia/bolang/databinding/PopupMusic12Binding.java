/*
 * Binds the popup_music_1_2 layout to seventeen typed views held next to its RelativeLayout root:
 * eight ImageViews, seven RelativeLayouts, a SeekBar and a ToggleButton. inflate creates the tree
 * and passes the root to bind. bind finds each child by id in declaration order and builds the
 * holder only after every lookup succeeds. Callers then work through the public final fields; the
 * class keeps no other state.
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

/**
 * The private constructor means bind is the single place instances are made, and every field is
 * fixed there.
 */
public final class PopupMusic12Binding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the supplied root to RelativeLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImageBg;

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
  public final ImageView musicOutcircle;

  @NonNull
  public final RelativeLayout rel1;

  /**
   * Comes from id rel_2; rel22 below comes from a separate id, rel_2_2, so the two are different
   * views.
   */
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
  public final SeekBar sbVoice;

  @NonNull
  public final ToggleButton tbMode;

  /**
   * Copies the arguments into the fields as given; non-null is guaranteed by bind's checks, not by
   * anything here.
   */
  private PopupMusic12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImageBg, @NonNull ImageView ivMusicMode,
      @NonNull ImageView ivMusicSencen, @NonNull ImageView ivNext,
      @NonNull ImageView ivPauseOrPlay, @NonNull ImageView ivPrevious,
      @NonNull ImageView musicOutcircle, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel22, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout rel8, @NonNull RelativeLayout relMusic, @NonNull SeekBar sbVoice,
      @NonNull ToggleButton tbMode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImageBg = ivImageBg;
    this.ivMusicMode = ivMusicMode;
    this.ivMusicSencen = ivMusicSencen;
    this.ivNext = ivNext;
    this.ivPauseOrPlay = ivPauseOrPlay;
    this.ivPrevious = ivPrevious;
    this.musicOutcircle = musicOutcircle;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel22 = rel22;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel8 = rel8;
    this.relMusic = relMusic;
    this.sbVoice = sbVoice;
    this.tbMode = tbMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMusic12Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is not attached; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusic12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. The explicit
    // addView then attaches it on request, and bind still gets the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.popup_music_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusic12Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so a null result followed by the break leaves it at
    // the failing view's id. Lookups stop at the first miss, and later views are not checked.
    missingId: {
      id = R.id.iv_close;
      // The result is cast to ImageView on assignment; if the view with this id is another class,
      // ClassCastException is thrown instead of the break.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      ImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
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

      id = R.id.sb_voice;
      SeekBar sbVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.tb_mode;
      // The last lookup; tb_mode must resolve to a ToggleButton or the assignment's cast fails.
      ToggleButton tbMode = ViewBindings.findChildViewById(rootView, id);
      if (tbMode == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups. Eight ImageViews and then seven RelativeLayouts
      // are passed in sequence, so argument order must match the constructor exactly; a swap among
      // same-typed neighbours compiles but misbinds.
      return new PopupMusic12Binding((RelativeLayout) rootView, ivClose, ivImageBg, ivMusicMode,
          ivMusicSencen, ivNext, ivPauseOrPlay, ivPrevious, musicOutcircle, rel1, rel2, rel22, rel3,
          rel4, rel8, relMusic, sbVoice, tbMode);
    }
    // Example: with every view up to rel_2 present but rel_2_2 missing, id holds R.id.rel_2_2, and
    // the message ends with its package:id/rel_2_2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
