/*
 * Wraps the inflated popup layout in an object whose final fields point to its child views.
 * Callers get an instance through one of the two inflate methods or through bind. bind looks each
 * required child up by its resource id, in a fixed order, and stops at the first one it cannot
 * find. It then throws with that id's resource name, so a complete binding is the only result. The
 * root view must be a RelativeLayout: it is stored as rootView and also as the rel field.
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
import com.sylatia.bolang.ui.view.device_1_0.CustomizeSettingCircleView_1_0;
import com.sylatia.bolang.ui.view.device_1_0.IrisCircleView_1_0;

/**
 * The constructor is private, so bind is the only way to get an instance. Every field is final and
 * non-null, so a binding always holds the full set of views found when bind ran and never changes
 * which views it refers to.
 */
public final class PopupEditTiming10Binding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind fills it with the same view as rel, so the two fields
   * always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizeSettingCircleView_1_0 customizeSettingCircleView;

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
  public final IrisCircleView_1_0 irisCircleView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivMusicSencen;

  @NonNull
  public final ImageView ivWhile;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * This field is not looked up by id. It is the root view itself, cast in bind, so it is
   * identical to rootView.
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
  public final ToggleButton tbBreathe;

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
   * The tv prefix is used as it stands. The field and its lookup in bind are both typed ImageView,
   * so the layout's view with this id must be an ImageView.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvSave;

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
   * The constructor does no checks of its own, because bind null-checks every looked-up view
   * before calling it. The parameter order is the field order, and many parameters share a type. A
   * call that swaps two RelativeLayout or TextView arguments would still compile but would bind
   * the wrong views.
   */
  private PopupEditTiming10Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeSettingCircleView_1_0 customizeSettingCircleView,
      @NonNull EditText etHour1, @NonNull EditText etHour2, @NonNull EditText etMin1,
      @NonNull EditText etMin2, @NonNull EditText etTitle,
      @NonNull IrisCircleView_1_0 irisCircleView, @NonNull ImageView ivLight,
      @NonNull ImageView ivMusicSencen, @NonNull ImageView ivWhile, @NonNull LinearLayout llWeek,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel01, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel21, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout relBrightness, @NonNull RelativeLayout relDelete,
      @NonNull RelativeLayout relInputTime, @NonNull RelativeLayout relMusicVolume,
      @NonNull RelativeLayout relPreview, @NonNull RelativeLayout relSave,
      @NonNull RelativeLayout rl21, @NonNull RelativeLayout rl22, @NonNull RelativeLayout rl23,
      @NonNull RelativeLayout rl24, @NonNull SeekBar sbBrightness, @NonNull SeekBar sbVoice,
      @NonNull ToggleButton tbAction, @NonNull ToggleButton tbBreathe, @NonNull TextView tvAct1,
      @NonNull TextView tvAct2, @NonNull TextView tvAct3, @NonNull TextView tvAction,
      @NonNull TextView tvBack, @NonNull ImageView tvDelete, @NonNull TextView tvSave,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5, @NonNull TextView tvWeek6,
      @NonNull TextView tvWeek7, @NonNull View viewHour1, @NonNull View viewHour2,
      @NonNull View viewMin1, @NonNull View viewMin2, @NonNull View viewTitle) {
    // These are plain reference assignments. No view is copied, so changes made through a field
    // act on the live view in the hierarchy.
    this.rootView = rootView;
    this.customizeSettingCircleView = customizeSettingCircleView;
    this.etHour1 = etHour1;
    this.etHour2 = etHour2;
    this.etMin1 = etMin1;
    this.etMin2 = etMin2;
    this.etTitle = etTitle;
    this.irisCircleView = irisCircleView;
    this.ivLight = ivLight;
    this.ivMusicSencen = ivMusicSencen;
    this.ivWhile = ivWhile;
    this.llWeek = llWeek;
    this.rel = rel;
    this.rel01 = rel01;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel21 = rel21;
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
    this.tbBreathe = tbBreathe;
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

  /**
   * This satisfies ViewBinding by exposing the popup's top-level view, which callers attach to a
   * window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same RelativeLayout that bind cast from its argument. For a binding made by
    // inflate, that is the freshly inflated root.
    return rootView;
  }

  /**
   * This overload inflates with no parent and without attaching, so the returned root belongs to
   * no container until the caller adds it.
   */
  @NonNull
  public static PopupEditTiming10Binding inflate(@NonNull LayoutInflater inflater) {
    // It delegates to the three-argument form, so inflation and binding follow one path. With
    // attachToParent false, the null parent is never touched.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null but attachToParent is false, the parent is used only during inflation.
   * The root is not added to it.
   */
  @NonNull
  public static PopupEditTiming10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. If it were true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.popup_edit_timing_1_0, parent, false);
    // Adding happens as a separate step after inflation. A call with attachToParent true therefore
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so its cast of rootView to RelativeLayout holds only
    // if the layout's top element is a RelativeLayout.
    return bind(root);
  }

  /**
   * This binds an already inflated hierarchy, such as one inflated elsewhere or reused. It never
   * returns null: it either returns a full binding or throws.
   */
  @NonNull
  public static PopupEditTiming10Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Each null lookup breaks straight to
    // the throw after the block, and only a run where every lookup succeeds reaches the return
    // inside it.
    missingId: {
      id = R.id.customizeSettingCircleView;
      // The result type of findChildViewById is inferred from the variable. If a view has the
      // right id but a different class, the assignment throws ClassCastException instead of
      // breaking to the missing-id error.
      CustomizeSettingCircleView_1_0 customizeSettingCircleView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      // The root needs no lookup or null check, because it is the argument itself. The cast runs
      // only after the eleven lookups above have succeeded. A root of another class throws
      // ClassCastException at this point, not the missing-id error.
      RelativeLayout rel = (RelativeLayout) rootView;

      // Lookups go on in field order. The order matters only for the error: if both et_hour2 and
      // tv_save were absent, the message would name et_hour2, because that lookup comes first.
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

      id = R.id.tb_breathe;
      ToggleButton tbBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tbBreathe == null) {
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

      id = R.id.tv_delete;
      // The lookup type matches the ImageView field, so this id must resolve to an ImageView in
      // the layout.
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

      // The five lookups from here to the end are typed only as View, so any view class with these
      // ids is accepted. Only a missing id fails.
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

      // This is the last required view. Passing this check is what lets control reach the return
      // below.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, and that cast succeeds because the
      // identical cast for rel already has. The arguments follow the constructor's parameter order
      // one for one.
      return new PopupEditTiming10Binding((RelativeLayout) rootView, customizeSettingCircleView,
          etHour1, etHour2, etMin1, etMin2, etTitle, irisCircleView, ivLight, ivMusicSencen,
          ivWhile, llWeek, rel, rel01, rel1, rel2, rel21, rel4, relBrightness, relDelete,
          relInputTime, relMusicVolume, relPreview, relSave, rl21, rl22, rl23, rl24, sbBrightness,
          sbVoice, tbAction, tbBreathe, tvAct1, tvAct2, tvAct3, tvAction, tvBack, tvDelete, tvSave,
          tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7, viewHour1, viewHour2,
          viewMin1, viewMin2, viewTitle);
    }
    // This runs only after a break, with id set to the failed lookup. getResourceName gives the
    // qualified resource name (package, type and entry), so the message identifies the missing
    // view's id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, not a checked exception. Code that
    // inflates or binds this layout with required views missing fails at once, with a message such
    // as the prefix followed by the name of the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
