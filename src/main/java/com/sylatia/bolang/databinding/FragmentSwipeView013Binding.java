/*
 * Wraps an inflated fragment_swipe_view_0_1_3 layout and exposes twenty-four child views as typed,
 * non-null final fields. The inflate overloads create the tree and hand it to bind. bind finds
 * each required child by id in a fixed order and passes them to the private constructor. If any
 * search fails, no object is built and bind throws with the resource name of the first missing id.
 * getRoot returns the tree's top view, which is what callers add to a container or return as the
 * fragment's content.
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

public final class FragmentSwipeView013Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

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
  public final ImageView ivPb3;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivTimeSwitch;

  /**
   * Typed as the app's NumberSeekBar; the generic lookup in bind casts to the local's declared
   * type, so an element with id pb_3 of another class throws ClassCastException.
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
  public final RelativeLayout rel22;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout relMusic;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final ToggleButton tbMode;

  /**
   * tvLullaby and tvMusic are ImageViews despite the tv prefix, so TextView methods are not
   * available on them. Their layout elements must be ImageViews, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvLullaby;

  @NonNull
  public final ImageView tvMusic;

  /**
   * Private so that the only way to get an instance is bind, which calls this only after all
   * twenty-four searches succeeded.
   */
  private FragmentSwipeView013Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMusicLullaby,
      @NonNull ImageView ivMusicQuickn, @NonNull ImageView ivMusicSencen,
      @NonNull ImageView ivMusicSwitch, @NonNull ImageView ivNext,
      @NonNull ImageView ivPauseOrPlay, @NonNull ImageView ivPb3, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivReduce, @NonNull ImageView ivTimeSwitch, @NonNull NumberSeekBar pb3,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel22, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout relMusic, @NonNull RelativeLayout relOverall,
      @NonNull ToggleButton tbMode, @NonNull ImageView tvLullaby, @NonNull ImageView tvMusic) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMusicLullaby = ivMusicLullaby;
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
    this.rel22 = rel22;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.relMusic = relMusic;
    this.relOverall = relOverall;
    this.tbMode = tbMode;
    this.tvLullaby = tvLullaby;
    this.tvMusic = tvMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeView013Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no
    // LayoutParams from a container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeView013Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for it, while false keeps the inflater
    // from attaching. With true, the inflater would return the parent rather than the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_1_3, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's descendants, one at a time, in the order written
   * below. The labelled block is left by break on the first null, so the statements after it run
   * only on failure, and the return inside it only on success.
   */
  @NonNull
  public static FragmentSwipeView013Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still holds the id that was not
      // found. Example: if iv_add is absent, id stays R.id.iv_add and the message names iv_add
      // even if later ids are missing too.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      // Comes from rel_2_2, while rel12 above comes from rel_12; the field names drop the
      // underscores, so these two differ only in their first digit.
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

      // tbMode is the only ToggleButton here; an element with id tb_mode of another class fails
      // the generic cast on assignment.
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

      // The cast of rootView happens only here, after all searches, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than the missing-view error.
      return new FragmentSwipeView013Binding((RelativeLayout) rootView, ivAdd, ivLightSwitch,
          ivMusicLullaby, ivMusicQuickn, ivMusicSencen, ivMusicSwitch, ivNext, ivPauseOrPlay, ivPb3,
          ivPrevious, ivReduce, ivTimeSwitch, pb3, rel1, rel12, rel2, rel22, rel3, rel4, relMusic,
          relOverall, tbMode, tvLullaby, tvMusic);
    }
    // getResourceName gives the full "package:id/name" string for the message and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate too; a layout lacking any of these ids fails as
    // soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
