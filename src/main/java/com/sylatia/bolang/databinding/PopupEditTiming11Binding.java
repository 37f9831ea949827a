/*
 * Binds the views of the popup_edit_timing_1_1 layout to typed final fields so callers can reach
 * them without doing their own lookups. A caller gets an instance from inflate, which inflates the
 * layout and can add it to a parent, or from bind, when the view tree already exists; both paths
 * end in bind. bind looks up each required child by resource ID in a fixed order and hands all of
 * them to the private constructor, which only stores them. A missing ID stops the lookup and
 * raises a NullPointerException that names that ID, so a returned instance holds no null views.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.HaloCircleView;
import com.sylatia.bolang.ui.view.device_1_1.CustomizeSettingCircleView_1_1;

/**
 * Instances are immutable holders. Every field is final and set once by the constructor, and only
 * bind creates instances, so the fields always match the view tree that was passed to bind.
 */
public final class PopupEditTiming11Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind stores the same object in the public rel
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The custom circle view under R.id.customizeSettingCircleView. Its cast to
   * CustomizeSettingCircleView_1_1 happens when bind assigns the lookup result, so the layout
   * element must be that class or a subclass.
   */
  @NonNull
  public final CustomizeSettingCircleView_1_1 customizeSettingCircleView;

  /**
   * The four EditText fields etHour1, etHour2, etMin1 and etMin2 map to the IDs et_hour1,
   * et_hour2, et_min1 and et_min2. Each has a plain View field of matching name further down
   * (viewHour1 and so on), which bind looks up under its own ID.
   */
  @NonNull
  public final EditText etHour1;

  @NonNull
  public final EditText etHour2;

  @NonNull
  public final EditText etMin1;

  @NonNull
  public final EditText etMin2;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivLight;

  /**
   * Gallery fields come in two kinds: ImageView entries, and HaloCircleView entries ending in
   * Holo. Indices 01 to 09 have both kinds, 10 to 12 have only the HaloCircleView, and A1 to A3
   * have only an ImageView. Code that walks these by index must not assume every number has a
   * matching pair.
   */
  @NonNull
  public final ImageView ivMagicGallery01;

  @NonNull
  public final HaloCircleView ivMagicGallery01Holo;

  @NonNull
  public final ImageView ivMagicGallery02;

  @NonNull
  public final HaloCircleView ivMagicGallery02Holo;

  @NonNull
  public final ImageView ivMagicGallery03;

  @NonNull
  public final HaloCircleView ivMagicGallery03Holo;

  @NonNull
  public final ImageView ivMagicGallery04;

  @NonNull
  public final HaloCircleView ivMagicGallery04Holo;

  @NonNull
  public final ImageView ivMagicGallery05;

  @NonNull
  public final HaloCircleView ivMagicGallery05Holo;

  @NonNull
  public final ImageView ivMagicGallery06;

  @NonNull
  public final HaloCircleView ivMagicGallery06Holo;

  @NonNull
  public final ImageView ivMagicGallery07;

  @NonNull
  public final HaloCircleView ivMagicGallery07Holo;

  @NonNull
  public final ImageView ivMagicGallery08;

  @NonNull
  public final HaloCircleView ivMagicGallery08Holo;

  @NonNull
  public final ImageView ivMagicGallery09;

  @NonNull
  public final HaloCircleView ivMagicGallery09Holo;

  @NonNull
  public final HaloCircleView ivMagicGallery10Holo;

  @NonNull
  public final HaloCircleView ivMagicGallery11Holo;

  @NonNull
  public final HaloCircleView ivMagicGallery12Holo;

  @NonNull
  public final ImageView ivMagicGalleryA1;

  @NonNull
  public final ImageView ivMagicGalleryA2;

  @NonNull
  public final ImageView ivMagicGalleryA3;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Not looked up by ID. bind fills this with the root view itself cast to RelativeLayout, so rel
   * and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel01;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout relBrightness;

  @NonNull
  public final RelativeLayout relDelete;

  @NonNull
  public final RelativeLayout relInputTime;

  @NonNull
  public final RelativeLayout relMusicVolume;

  @NonNull
  public final RelativeLayout relPreview;

  @NonNull
  public final RelativeLayout relSave;

  @NonNull
  public final RelativeLayout rl21;

  @NonNull
  public final RelativeLayout rl22;

  @NonNull
  public final RelativeLayout rl23;

  @NonNull
  public final RelativeLayout rl24;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final ToggleButton tbAction;

  @NonNull
  public final TextView tvAct1;

  @NonNull
  public final TextView tvAct2;

  @NonNull
  public final TextView tvAct3;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBack;

  /**
   * Declared as ImageView even though its name starts with tv. The view under R.id.tv_delete must
   * therefore be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * tvWeek1 to tvWeek7 map to tv_week_1 to tv_week_7. Each is found from the root, not from
   * llWeek, so the binding does not check that they sit inside llWeek.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final View viewHour1;

  @NonNull
  public final View viewHour2;

  @NonNull
  public final View viewMin1;

  @NonNull
  public final View viewMin2;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor does no checks of its own. Arguments are positional and many share a type, so
   * swapping two same-typed parameters would still compile but wire the wrong views.
   */
  private PopupEditTiming11Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeSettingCircleView_1_1 customizeSettingCircleView,
      @NonNull EditText etHour1, @NonNull EditText etHour2, @NonNull EditText etMin1,
      @NonNull EditText etMin2, @NonNull EditText etTitle, @NonNull ImageView ivLight,
      @NonNull ImageView ivMagicGallery01, @NonNull HaloCircleView ivMagicGallery01Holo,
      @NonNull ImageView ivMagicGallery02, @NonNull HaloCircleView ivMagicGallery02Holo,
      @NonNull ImageView ivMagicGallery03, @NonNull HaloCircleView ivMagicGallery03Holo,
      @NonNull ImageView ivMagicGallery04, @NonNull HaloCircleView ivMagicGallery04Holo,
      @NonNull ImageView ivMagicGallery05, @NonNull HaloCircleView ivMagicGallery05Holo,
      @NonNull ImageView ivMagicGallery06, @NonNull HaloCircleView ivMagicGallery06Holo,
      @NonNull ImageView ivMagicGallery07, @NonNull HaloCircleView ivMagicGallery07Holo,
      @NonNull ImageView ivMagicGallery08, @NonNull HaloCircleView ivMagicGallery08Holo,
      @NonNull ImageView ivMagicGallery09, @NonNull HaloCircleView ivMagicGallery09Holo,
      @NonNull HaloCircleView ivMagicGallery10Holo, @NonNull HaloCircleView ivMagicGallery11Holo,
      @NonNull HaloCircleView ivMagicGallery12Holo, @NonNull ImageView ivMagicGalleryA1,
      @NonNull ImageView ivMagicGalleryA2, @NonNull ImageView ivMagicGalleryA3,
      @NonNull LinearLayout llWeek, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel01,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout relBrightness, @NonNull RelativeLayout relDelete,
      @NonNull RelativeLayout relInputTime, @NonNull RelativeLayout relMusicVolume,
      @NonNull RelativeLayout relPreview, @NonNull RelativeLayout relSave,
      @NonNull RelativeLayout rl21, @NonNull RelativeLayout rl22, @NonNull RelativeLayout rl23,
      @NonNull RelativeLayout rl24, @NonNull SeekBar sbBrightness, @NonNull SeekBar sbVoice,
      @NonNull ToggleButton tbAction, @NonNull TextView tvAct1, @NonNull TextView tvAct2,
      @NonNull TextView tvAct3, @NonNull TextView tvAction, @NonNull TextView tvBack,
      @NonNull ImageView tvDelete, @NonNull TextView tvSave, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5, @NonNull TextView tvWeek6, @NonNull TextView tvWeek7,
      @NonNull View viewHour1, @NonNull View viewHour2, @NonNull View viewMin1,
      @NonNull View viewMin2, @NonNull View viewTitle) {
    // bind passes the same object both here and as rel below.
    this.rootView = rootView;
    this.customizeSettingCircleView = customizeSettingCircleView;
    this.etHour1 = etHour1;
    this.etHour2 = etHour2;
    this.etMin1 = etMin1;
    this.etMin2 = etMin2;
    this.etTitle = etTitle;
    this.ivLight = ivLight;
    this.ivMagicGallery01 = ivMagicGallery01;
    this.ivMagicGallery01Holo = ivMagicGallery01Holo;
    this.ivMagicGallery02 = ivMagicGallery02;
    this.ivMagicGallery02Holo = ivMagicGallery02Holo;
    this.ivMagicGallery03 = ivMagicGallery03;
    this.ivMagicGallery03Holo = ivMagicGallery03Holo;
    this.ivMagicGallery04 = ivMagicGallery04;
    this.ivMagicGallery04Holo = ivMagicGallery04Holo;
    this.ivMagicGallery05 = ivMagicGallery05;
    this.ivMagicGallery05Holo = ivMagicGallery05Holo;
    this.ivMagicGallery06 = ivMagicGallery06;
    this.ivMagicGallery06Holo = ivMagicGallery06Holo;
    this.ivMagicGallery07 = ivMagicGallery07;
    this.ivMagicGallery07Holo = ivMagicGallery07Holo;
    this.ivMagicGallery08 = ivMagicGallery08;
    this.ivMagicGallery08Holo = ivMagicGallery08Holo;
    this.ivMagicGallery09 = ivMagicGallery09;
    this.ivMagicGallery09Holo = ivMagicGallery09Holo;
    this.ivMagicGallery10Holo = ivMagicGallery10Holo;
    this.ivMagicGallery11Holo = ivMagicGallery11Holo;
    this.ivMagicGallery12Holo = ivMagicGallery12Holo;
    this.ivMagicGalleryA1 = ivMagicGalleryA1;
    this.ivMagicGalleryA2 = ivMagicGalleryA2;
    this.ivMagicGalleryA3 = ivMagicGalleryA3;
    this.llWeek = llWeek;
    this.rel = rel;
    this.rel01 = rel01;
    this.rel1 = rel1;
    this.rel4 = rel4;
    this.relBrightness = relBrightness;
    this.relDelete = relDelete;
    this.relInputTime = relInputTime;
    this.relMusicVolume = relMusicVolume;
    this.relPreview = relPreview;
    this.relSave = relSave;
    this.rl21 = rl21;
    this.rl22 = rl22;
    this.rl23 = rl23;
    this.rl24 = rl24;
    this.sbBrightness = sbBrightness;
    this.sbVoice = sbVoice;
    this.tbAction = tbAction;
    this.tvAct1 = tvAct1;
    this.tvAct2 = tvAct2;
    this.tvAct3 = tvAct3;
    this.tvAction = tvAction;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.viewHour1 = viewHour1;
    this.viewHour2 = viewHour2;
    this.viewMin1 = viewMin1;
    this.viewMin2 = viewMin2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root typed as RelativeLayout, which narrows the View return type declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static PopupEditTiming11Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated tree has no parent. With no parent,
    // LayoutInflater does not build layout params from the root's layout_ attributes, so the
    // caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditTiming11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the root.
    // parent is still passed so the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.popup_edit_timing_1_1, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, adding the root at the end of parent's
      // children. If attachToParent is true and parent is null, this line throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after the optional addView. A missing ID therefore throws only after the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PopupEditTiming11Binding bind(@NonNull View rootView) {
    // Holds the resource ID of the latest lookup. When a lookup fails and control leaves the
    // block, this is the ID named in the exception.
    int id;
    // A labeled block used as a single error exit. Each failed lookup breaks out of it, while the
    // success path returns from inside. Code after the block runs only when a view is missing.
    missingId: {
      id = R.id.customizeSettingCircleView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches. The result is cast to the local's type on assignment, so a view of
      // the wrong class throws ClassCastException instead of reaching the null check.
      CustomizeSettingCircleView_1_1 customizeSettingCircleView = ViewBindings.findChildViewById(rootView, id);
      if (customizeSettingCircleView == null) {
        break missingId;
      }

      id = R.id.et_hour1;
      EditText etHour1 = ViewBindings.findChildViewById(rootView, id);
      if (etHour1 == null) {
        break missingId;
      }

      id = R.id.et_hour2;
      EditText etHour2 = ViewBindings.findChildViewById(rootView, id);
      if (etHour2 == null) {
        break missingId;
      }

      id = R.id.et_min1;
      EditText etMin1 = ViewBindings.findChildViewById(rootView, id);
      if (etMin1 == null) {
        break missingId;
      }

      id = R.id.et_min2;
      EditText etMin2 = ViewBindings.findChildViewById(rootView, id);
      if (etMin2 == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_01;
      ImageView ivMagicGallery01 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery01 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_01_holo;
      HaloCircleView ivMagicGallery01Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery01Holo == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only the first absent ID in this order is reported. For
      // example, if both iv_magic_gallery_02 and tv_save are absent, the message names
      // iv_magic_gallery_02 and tv_save is never tried.
      id = R.id.iv_magic_gallery_02;
      ImageView ivMagicGallery02 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery02 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_02_holo;
      HaloCircleView ivMagicGallery02Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery02Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_03;
      ImageView ivMagicGallery03 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery03 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_03_holo;
      HaloCircleView ivMagicGallery03Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery03Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_04;
      ImageView ivMagicGallery04 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery04 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_04_holo;
      HaloCircleView ivMagicGallery04Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery04Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_05;
      ImageView ivMagicGallery05 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery05 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_05_holo;
      HaloCircleView ivMagicGallery05Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery05Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_06;
      ImageView ivMagicGallery06 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery06 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_06_holo;
      HaloCircleView ivMagicGallery06Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery06Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_07;
      ImageView ivMagicGallery07 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery07 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_07_holo;
      HaloCircleView ivMagicGallery07Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery07Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_08;
      ImageView ivMagicGallery08 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery08 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_08_holo;
      HaloCircleView ivMagicGallery08Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery08Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_09;
      ImageView ivMagicGallery09 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery09 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_09_holo;
      HaloCircleView ivMagicGallery09Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery09Holo == null) {
        break missingId;
      }

      // From index 10 on, only the Holo IDs are looked up; there is no ImageView lookup for
      // indices 10 to 12.
      id = R.id.iv_magic_gallery_10_holo;
      HaloCircleView ivMagicGallery10Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery10Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_11_holo;
      HaloCircleView ivMagicGallery11Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery11Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_12_holo;
      HaloCircleView ivMagicGallery12Holo = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGallery12Holo == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_a1;
      ImageView ivMagicGalleryA1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGalleryA1 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_a2;
      ImageView ivMagicGalleryA2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGalleryA2 == null) {
        break missingId;
      }

      id = R.id.iv_magic_gallery_a3;
      ImageView ivMagicGalleryA3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicGalleryA3 == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      // The root is cast directly rather than found by ID. A root that is not a RelativeLayout
      // throws ClassCastException here, after all the earlier lookups have already succeeded.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_0_1;
      RelativeLayout rel01 = ViewBindings.findChildViewById(rootView, id);
      if (rel01 == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_brightness;
      RelativeLayout relBrightness = ViewBindings.findChildViewById(rootView, id);
      if (relBrightness == null) {
        break missingId;
      }

      id = R.id.rel_delete;
      RelativeLayout relDelete = ViewBindings.findChildViewById(rootView, id);
      if (relDelete == null) {
        break missingId;
      }

      id = R.id.rel_input_time;
      RelativeLayout relInputTime = ViewBindings.findChildViewById(rootView, id);
      if (relInputTime == null) {
        break missingId;
      }

      id = R.id.rel_music_volume;
      RelativeLayout relMusicVolume = ViewBindings.findChildViewById(rootView, id);
      if (relMusicVolume == null) {
        break missingId;
      }

      id = R.id.rel_preview;
      RelativeLayout relPreview = ViewBindings.findChildViewById(rootView, id);
      if (relPreview == null) {
        break missingId;
      }

      id = R.id.rel_save;
      RelativeLayout relSave = ViewBindings.findChildViewById(rootView, id);
      if (relSave == null) {
        break missingId;
      }

      id = R.id.rl_2_1;
      RelativeLayout rl21 = ViewBindings.findChildViewById(rootView, id);
      if (rl21 == null) {
        break missingId;
      }

      id = R.id.rl_2_2;
      RelativeLayout rl22 = ViewBindings.findChildViewById(rootView, id);
      if (rl22 == null) {
        break missingId;
      }

      id = R.id.rl_2_3;
      RelativeLayout rl23 = ViewBindings.findChildViewById(rootView, id);
      if (rl23 == null) {
        break missingId;
      }

      id = R.id.rl_2_4;
      RelativeLayout rl24 = ViewBindings.findChildViewById(rootView, id);
      if (rl24 == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.tb_action;
      ToggleButton tbAction = ViewBindings.findChildViewById(rootView, id);
      if (tbAction == null) {
        break missingId;
      }

      id = R.id.tv_act_1;
      TextView tvAct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAct1 == null) {
        break missingId;
      }

      id = R.id.tv_act_2;
      TextView tvAct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAct2 == null) {
        break missingId;
      }

      id = R.id.tv_act_3;
      TextView tvAct3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAct3 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Read into an ImageView despite the tv_ prefix. Changing the layout element to a TextView
      // would make this assignment throw ClassCastException.
      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class under these IDs is accepted. Callers that need
      // a specific subtype must cast the field themselves.
      id = R.id.view_hour1;
      View viewHour1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHour1 == null) {
        break missingId;
      }

      id = R.id.view_hour2;
      View viewHour2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHour2 == null) {
        break missingId;
      }

      id = R.id.view_min1;
      View viewMin1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMin1 == null) {
        break missingId;
      }

      id = R.id.view_min2;
      View viewMin2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMin2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The argument order must match the
      // constructor's parameter order exactly. The first argument casts rootView again, giving the
      // same object already bound to rel.
      return new PopupEditTiming11Binding((RelativeLayout) rootView, customizeSettingCircleView,
          etHour1, etHour2, etMin1, etMin2, etTitle, ivLight, ivMagicGallery01, ivMagicGallery01Holo,
          ivMagicGallery02, ivMagicGallery02Holo, ivMagicGallery03, ivMagicGallery03Holo,
          ivMagicGallery04, ivMagicGallery04Holo, ivMagicGallery05, ivMagicGallery05Holo,
          ivMagicGallery06, ivMagicGallery06Holo, ivMagicGallery07, ivMagicGallery07Holo,
          ivMagicGallery08, ivMagicGallery08Holo, ivMagicGallery09, ivMagicGallery09Holo,
          ivMagicGallery10Holo, ivMagicGallery11Holo, ivMagicGallery12Holo, ivMagicGalleryA1,
          ivMagicGalleryA2, ivMagicGalleryA3, llWeek, rel, rel01, rel1, rel4, relBrightness,
          relDelete, relInputTime, relMusicVolume, relPreview, relSave, rl21, rl22, rl23, rl24,
          sbBrightness, sbVoice, tbAction, tvAct1, tvAct2, tvAct3, tvAction, tvBack, tvDelete,
          tvSave, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7, viewHour1,
          viewHour2, viewMin1, viewMin2, viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing et_hour1 produces a message ending in id/et_hour1. If
    // the ID itself is not a known resource, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle it. A layout
    // that lacks any required ID fails when it is first bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
