/*
 * Binds the views of the fragment_swipe_view_0_3_2 layout to typed, non-null fields so callers can
 * use them without repeated lookups. Callers get an instance either from inflate, which inflates
 * the layout and passes its root to bind, or by calling bind directly with a root they have
 * already inflated. bind looks up every required id in a fixed order and reaches the private
 * constructor only when all of them are found; otherwise it throws, naming the first id that was
 * missing. Each instance refers to the views of exactly one inflated tree and exposes that tree's
 * root through getRoot.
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
import com.sylatia.bolang.ui.view.device_0_3.MyColorSeek_0_3;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * views for its whole life; inflating or binding again yields a new instance rather than updating
 * this one.
 */
public final class FragmentSwipeView032Binding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the given root to
   * RelativeLayout, so a root of any other type fails with ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields can be used without null checks, because bind returns only after the
   * lookup for each of them has succeeded.
   */
  @NonNull
  public final ImageView ivLaser;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivMusicSwitch;

  @NonNull
  public final ImageView ivPb1;

  @NonNull
  public final ImageView ivPb2;

  @NonNull
  public final ImageView ivPb3;

  @NonNull
  public final ImageView ivPb4;

  @NonNull
  public final ImageView ivTimeSwitch;

  /**
   * Declared with the app's MyColorSeek_0_3 type, so the element carrying this id must be that
   * class or a subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyColorSeek_0_3 myColorSeekColor;

  @NonNull
  public final MyColorSeek_0_3 myColorSeekWhile;

  @NonNull
  public final SeekBar pb1;

  @NonNull
  public final SeekBar pb2;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel7;

  @NonNull
  public final RelativeLayout rel9;

  @NonNull
  public final RelativeLayout rel91;

  @NonNull
  public final RelativeLayout rel92;

  @NonNull
  public final RelativeLayout rel921;

  @NonNull
  public final RelativeLayout rel93;

  @NonNull
  public final RelativeLayout rel931;

  @NonNull
  public final RelativeLayout rel94;

  @NonNull
  public final RelativeLayout rel941;

  @NonNull
  public final RelativeLayout relLaser;

  @NonNull
  public final RelativeLayout relOverall;

  @NonNull
  public final RelativeLayout relRocket;

  @NonNull
  public final ToggleButton tbLaser;

  @NonNull
  public final ToggleButton tbRocket;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after checking
   * every argument for null; the arguments follow the field order.
   */
  private FragmentSwipeView032Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLaser,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivMusicSwitch,
      @NonNull ImageView ivPb1, @NonNull ImageView ivPb2, @NonNull ImageView ivPb3,
      @NonNull ImageView ivPb4, @NonNull ImageView ivTimeSwitch,
      @NonNull MyColorSeek_0_3 myColorSeekColor, @NonNull MyColorSeek_0_3 myColorSeekWhile,
      @NonNull SeekBar pb1, @NonNull SeekBar pb2, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel12, @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel9,
      @NonNull RelativeLayout rel91, @NonNull RelativeLayout rel92,
      @NonNull RelativeLayout rel921, @NonNull RelativeLayout rel93,
      @NonNull RelativeLayout rel931, @NonNull RelativeLayout rel94,
      @NonNull RelativeLayout rel941, @NonNull RelativeLayout relLaser,
      @NonNull RelativeLayout relOverall, @NonNull RelativeLayout relRocket,
      @NonNull ToggleButton tbLaser, @NonNull ToggleButton tbRocket) {
    this.rootView = rootView;
    this.ivLaser = ivLaser;
    this.ivLightSwitch = ivLightSwitch;
    this.ivMusicSwitch = ivMusicSwitch;
    this.ivPb1 = ivPb1;
    this.ivPb2 = ivPb2;
    this.ivPb3 = ivPb3;
    this.ivPb4 = ivPb4;
    this.ivTimeSwitch = ivTimeSwitch;
    this.myColorSeekColor = myColorSeekColor;
    this.myColorSeekWhile = myColorSeekWhile;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.rel1 = rel1;
    this.rel12 = rel12;
    this.rel7 = rel7;
    this.rel9 = rel9;
    this.rel91 = rel91;
    this.rel92 = rel92;
    this.rel921 = rel921;
    this.rel93 = rel93;
    this.rel931 = rel931;
    this.rel94 = rel94;
    this.rel941 = rel941;
    this.relLaser = relLaser;
    this.relOverall = relOverall;
    this.relRocket = relRocket;
    this.tbLaser = tbLaser;
    this.tbRocket = tbRocket;
  }

  /**
   * Returns the same object that was passed to bind, or that inflate produced, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentSwipeView032Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentSwipeView032Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view, so the returned View is always the layout's own root; inflating with
    // true would instead return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_swipe_view_0_3_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeView032Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps to the error path after this labeled block with id still holding the
    // failing resource id; a successful run returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both iv_laser and
      // tb_rocket were absent, only iv_laser would be named in the exception.
      id = R.id.iv_laser;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches, which is the only thing each check below tests.
      ImageView ivLaser = ViewBindings.findChildViewById(rootView, id);
      if (ivLaser == null) {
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

      id = R.id.iv_pb_1;
      ImageView ivPb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPb1 == null) {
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

      id = R.id.iv_time_switch;
      ImageView ivTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSwitch == null) {
        break missingId;
      }

      id = R.id.myColorSeek_color;
      MyColorSeek_0_3 myColorSeekColor = ViewBindings.findChildViewById(rootView, id);
      if (myColorSeekColor == null) {
        break missingId;
      }

      id = R.id.myColorSeek_while;
      MyColorSeek_0_3 myColorSeekWhile = ViewBindings.findChildViewById(rootView, id);
      if (myColorSeekWhile == null) {
        break missingId;
      }

      id = R.id.pb_1;
      SeekBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb_2;
      SeekBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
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

      id = R.id.rel_9_2;
      RelativeLayout rel92 = ViewBindings.findChildViewById(rootView, id);
      if (rel92 == null) {
        break missingId;
      }

      id = R.id.rel_9_2_1;
      RelativeLayout rel921 = ViewBindings.findChildViewById(rootView, id);
      if (rel921 == null) {
        break missingId;
      }

      id = R.id.rel_9_3;
      RelativeLayout rel93 = ViewBindings.findChildViewById(rootView, id);
      if (rel93 == null) {
        break missingId;
      }

      id = R.id.rel_9_3_1;
      RelativeLayout rel931 = ViewBindings.findChildViewById(rootView, id);
      if (rel931 == null) {
        break missingId;
      }

      id = R.id.rel_9_4;
      RelativeLayout rel94 = ViewBindings.findChildViewById(rootView, id);
      if (rel94 == null) {
        break missingId;
      }

      id = R.id.rel_9_4_1;
      RelativeLayout rel941 = ViewBindings.findChildViewById(rootView, id);
      if (rel941 == null) {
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

      id = R.id.rel_rocket;
      RelativeLayout relRocket = ViewBindings.findChildViewById(rootView, id);
      if (relRocket == null) {
        break missingId;
      }

      id = R.id.tb_laser;
      ToggleButton tbLaser = ViewBindings.findChildViewById(rootView, id);
      if (tbLaser == null) {
        break missingId;
      }

      id = R.id.tb_rocket;
      ToggleButton tbRocket = ViewBindings.findChildViewById(rootView, id);
      if (tbRocket == null) {
        break missingId;
      }

      // All 28 looked-up views are non-null at this point; the cast requires the layout root
      // itself to be a RelativeLayout.
      return new FragmentSwipeView032Binding((RelativeLayout) rootView, ivLaser, ivLightSwitch,
          ivMusicSwitch, ivPb1, ivPb2, ivPb3, ivPb4, ivTimeSwitch, myColorSeekColor, myColorSeekWhile,
          pb1, pb2, rel1, rel12, rel7, rel9, rel91, rel92, rel921, rel93, rel931, rel94, rel941,
          relLaser, relOverall, relRocket, tbLaser, tbRocket);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example one
    // ending in id/tb_rocket; an id with no resource entry makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it, and it carries the
    // resolved name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
