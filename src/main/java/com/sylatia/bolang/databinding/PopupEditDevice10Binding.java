/*
 * Binds the popup_edit_device_1_0 layout: twenty-three child views found by id, plus the
 * RelativeLayout root. That root is exposed both by getRoot and by the public field rel. The
 * inflate overloads inflate the layout and pass it to bind. bind runs the lookups in a fixed
 * order, stops at the first id it cannot find and throws with that id's resource name. Only a
 * complete set of views produces an instance. The two circle views are project classes; the
 * binding only locates them and stores them with their declared types.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.sylatia.bolang.ui.view.device_1_0.CustomizeSettingCircleView_1_0;
import com.sylatia.bolang.ui.view.device_1_0.IrisCircleView_1_0;

public final class PopupEditDevice10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project class CustomizeSettingCircleView_1_0. ViewBindings.findChildViewById
   * returns a generic type, so if the view under this id has a different class, the assignment in
   * bind throws ClassCastException rather than break.
   */
  @NonNull
  public final CustomizeSettingCircleView_1_0 customizeSettingCircleView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final IrisCircleView_1_0 irisCircleView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivMusicSencen;

  @NonNull
  public final ImageView ivWhile;

  /**
   * The same object as rootView, not a separate child. bind assigns it from the root without any
   * lookup.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel01;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel21;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout relBrightness;

  @NonNull
  public final RelativeLayout relDelete;

  @NonNull
  public final RelativeLayout relMusicVolume;

  @NonNull
  public final RelativeLayout relPreview;

  @NonNull
  public final RelativeLayout relSave;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final ToggleButton tbBreathe;

  @NonNull
  public final TextView tvBack;

  /**
   * Declared as an ImageView despite its name, because bind assigns the tv_delete lookup to an
   * ImageView. Code using it must treat it as an image, not as text.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Arguments arrive in the same order as the fields. rootView and rel receive the same
   * RelativeLayout from bind.
   */
  private PopupEditDevice10Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeSettingCircleView_1_0 customizeSettingCircleView,
      @NonNull EditText etTitle, @NonNull IrisCircleView_1_0 irisCircleView,
      @NonNull ImageView ivLight, @NonNull ImageView ivMusicSencen, @NonNull ImageView ivWhile,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel01, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel21, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout relBrightness, @NonNull RelativeLayout relDelete,
      @NonNull RelativeLayout relMusicVolume, @NonNull RelativeLayout relPreview,
      @NonNull RelativeLayout relSave, @NonNull SeekBar sbBrightness, @NonNull SeekBar sbVoice,
      @NonNull ToggleButton tbBreathe, @NonNull TextView tvBack, @NonNull ImageView tvDelete,
      @NonNull TextView tvSave, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.customizeSettingCircleView = customizeSettingCircleView;
    this.etTitle = etTitle;
    this.irisCircleView = irisCircleView;
    this.ivLight = ivLight;
    this.ivMusicSencen = ivMusicSencen;
    this.ivWhile = ivWhile;
    this.rel = rel;
    this.rel01 = rel01;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel21 = rel21;
    this.rel4 = rel4;
    this.relBrightness = relBrightness;
    this.relDelete = relDelete;
    this.relMusicVolume = relMusicVolume;
    this.relPreview = relPreview;
    this.relSave = relSave;
    this.sbBrightness = sbBrightness;
    this.sbVoice = sbVoice;
    this.tbBreathe = tbBreathe;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditDevice10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditDevice10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent, which bind needs. parent
    // still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.popup_edit_device_1_0, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditDevice10Binding bind(@NonNull View rootView) {
    // Tracks the last id looked up, so after a break it names the missing view.
    int id;
    // Each null lookup breaks out of this block and skips construction. Only when all twenty-three
    // succeed does the return below run.
    missingId: {
      id = R.id.customizeSettingCircleView;
      CustomizeSettingCircleView_1_0 customizeSettingCircleView = ViewBindings.findChildViewById(rootView, id);
      if (customizeSettingCircleView == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.irisCircleView;
      IrisCircleView_1_0 irisCircleView = ViewBindings.findChildViewById(rootView, id);
      if (irisCircleView == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_music_sencen;
      ImageView ivMusicSencen = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSencen == null) {
        break missingId;
      }

      id = R.id.iv_while;
      ImageView ivWhile = ViewBindings.findChildViewById(rootView, id);
      if (ivWhile == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, so no id is set and no break is
      // possible here. The cast fails with ClassCastException if the root is not a RelativeLayout.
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

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_2_1;
      RelativeLayout rel21 = ViewBindings.findChildViewById(rootView, id);
      if (rel21 == null) {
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

      id = R.id.tb_breathe;
      ToggleButton tbBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tbBreathe == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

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

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so no constructor argument is null.
      return new PopupEditDevice10Binding((RelativeLayout) rootView, customizeSettingCircleView,
          etTitle, irisCircleView, ivLight, ivMusicSencen, ivWhile, rel, rel01, rel1, rel2, rel21,
          rel4, relBrightness, relDelete, relMusicVolume, relPreview, relSave, sbBrightness,
          sbVoice, tbBreathe, tvBack, tvDelete, tvSave, viewTitle);
    }
    // Reached only through a break, with id holding the first missing view in lookup order. For
    // example, if sb_brightness and sb_voice were both absent, only sb_brightness would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
