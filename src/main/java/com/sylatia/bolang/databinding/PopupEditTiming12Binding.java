/*
 * Connects the child views of the popup_edit_timing_1_2 layout, whose root must be a
 * RelativeLayout, to typed final fields, so callers can reach each child without their own
 * lookups. Both inflate overloads build the view tree and pass it to bind. A caller that already
 * holds the inflated tree can call bind directly. bind looks up each of the 39 required ids in a
 * fixed order and calls the private constructor only when every lookup succeeds. If a lookup
 * fails, no instance is created and bind throws a NullPointerException that names the first
 * missing id.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

/**
 * Each field points at a view inside the tree under rootView, so changes made through a field
 * apply to that on-screen tree. Holding an instance also keeps the whole tree reachable.
 */
public final class PopupEditTiming12Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it receives to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etHour1 through etMin2 are declared as TextView, not EditText, so only TextView methods are
   * available on them without a cast.
   */
  @NonNull
  public final TextView etHour1;

  @NonNull
  public final TextView etHour2;

  @NonNull
  public final TextView etMin1;

  @NonNull
  public final TextView etMin2;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final ImageView ivWhile;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llRing;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout relColor;

  @NonNull
  public final RelativeLayout relDelete;

  @NonNull
  public final RelativeLayout relInputTime;

  @NonNull
  public final RelativeLayout relModel;

  @NonNull
  public final RelativeLayout relPreview;

  @NonNull
  public final RelativeLayout relSave;

  @NonNull
  public final RelativeLayout relWhile;

  @NonNull
  public final ToggleButton tbAction;

  @NonNull
  public final ToggleButton tbColor;

  @NonNull
  public final ToggleButton tbLight;

  @NonNull
  public final ToggleButton tbModel;

  @NonNull
  public final ToggleButton tbMusic;

  @NonNull
  public final ToggleButton tbWhite;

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

  @NonNull
  public final TextView tvColor;

  /**
   * Declared as an ImageView despite its tv prefix, matching the type that bind looks it up as.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvRing;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWhite;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTitle;

  private PopupEditTiming12Binding(@NonNull RelativeLayout rootView, @NonNull TextView etHour1,
      @NonNull TextView etHour2, @NonNull TextView etMin1, @NonNull TextView etMin2,
      @NonNull TextView etTitle, @NonNull ImageView ivColor, @NonNull ImageView ivModel,
      @NonNull ImageView ivRing, @NonNull ImageView ivWhile, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llRing, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout relColor, @NonNull RelativeLayout relDelete,
      @NonNull RelativeLayout relInputTime, @NonNull RelativeLayout relModel,
      @NonNull RelativeLayout relPreview, @NonNull RelativeLayout relSave,
      @NonNull RelativeLayout relWhile, @NonNull ToggleButton tbAction, @NonNull ToggleButton tbColor,
      @NonNull ToggleButton tbLight, @NonNull ToggleButton tbModel, @NonNull ToggleButton tbMusic,
      @NonNull ToggleButton tbWhite, @NonNull TextView tvAct1, @NonNull TextView tvAct2,
      @NonNull TextView tvAct3, @NonNull TextView tvAction, @NonNull TextView tvBack,
      @NonNull TextView tvColor, @NonNull ImageView tvDelete, @NonNull TextView tvModel,
      @NonNull TextView tvRing, @NonNull TextView tvSave, @NonNull TextView tvTime,
      @NonNull TextView tvWhite, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.etHour1 = etHour1;
    this.etHour2 = etHour2;
    this.etMin1 = etMin1;
    this.etMin2 = etMin2;
    this.etTitle = etTitle;
    this.ivColor = ivColor;
    this.ivModel = ivModel;
    this.ivRing = ivRing;
    this.ivWhile = ivWhile;
    this.ll1 = ll1;
    this.llRing = llRing;
    this.rel1 = rel1;
    this.rel4 = rel4;
    this.relColor = relColor;
    this.relDelete = relDelete;
    this.relInputTime = relInputTime;
    this.relModel = relModel;
    this.relPreview = relPreview;
    this.relSave = relSave;
    this.relWhile = relWhile;
    this.tbAction = tbAction;
    this.tbColor = tbColor;
    this.tbLight = tbLight;
    this.tbModel = tbModel;
    this.tbMusic = tbMusic;
    this.tbWhite = tbWhite;
    this.tvAct1 = tvAct1;
    this.tvAct2 = tvAct2;
    this.tvAct3 = tvAct3;
    this.tvAction = tvAction;
    this.tvBack = tvBack;
    this.tvColor = tvColor;
    this.tvDelete = tvDelete;
    this.tvModel = tvModel;
    this.tvRing = tvRing;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvWhite = tvWhite;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, so repeated calls give the identical
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The layout attributes on the root element then produce
   * no parent LayoutParams, and the caller has to add getRoot() to a container itself.
   */
  @NonNull
  public static PopupEditTiming12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PopupEditTiming12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout root itself rather than the
    // parent. A non-null parent still lets the inflater build LayoutParams of the parent's type
    // from the root's layout attributes.
    View root = inflater.inflate(R.layout.popup_edit_timing_1_2, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so a failed lookup still leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
   * returns null when none of them has the id. Each local's declared type decides what the found
   * view is cast to.
   */
  @NonNull
  public static PopupEditTiming12Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any null result breaks out of this labelled block and skips the return below, so control
    // falls through to the throw with id still set to the failing lookup. For example, if both
    // et_hour2 and iv_ring are absent, the break at et_hour2 stops the search, and et_hour2 is the
    // id reported.
    missingId: {
      id = R.id.et_hour1;
      TextView etHour1 = ViewBindings.findChildViewById(rootView, id);
      if (etHour1 == null) {
        break missingId;
      }

      id = R.id.et_hour2;
      TextView etHour2 = ViewBindings.findChildViewById(rootView, id);
      if (etHour2 == null) {
        break missingId;
      }

      id = R.id.et_min1;
      TextView etMin1 = ViewBindings.findChildViewById(rootView, id);
      if (etMin1 == null) {
        break missingId;
      }

      id = R.id.et_min2;
      TextView etMin2 = ViewBindings.findChildViewById(rootView, id);
      if (etMin2 == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.iv_while;
      ImageView ivWhile = ViewBindings.findChildViewById(rootView, id);
      if (ivWhile == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_ring;
      LinearLayout llRing = ViewBindings.findChildViewById(rootView, id);
      if (llRing == null) {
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

      id = R.id.rel_color;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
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

      id = R.id.rel_model;
      RelativeLayout relModel = ViewBindings.findChildViewById(rootView, id);
      if (relModel == null) {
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

      id = R.id.rel_while;
      RelativeLayout relWhile = ViewBindings.findChildViewById(rootView, id);
      if (relWhile == null) {
        break missingId;
      }

      id = R.id.tb_action;
      ToggleButton tbAction = ViewBindings.findChildViewById(rootView, id);
      if (tbAction == null) {
        break missingId;
      }

      id = R.id.tb_color;
      ToggleButton tbColor = ViewBindings.findChildViewById(rootView, id);
      if (tbColor == null) {
        break missingId;
      }

      id = R.id.tb_light;
      ToggleButton tbLight = ViewBindings.findChildViewById(rootView, id);
      if (tbLight == null) {
        break missingId;
      }

      id = R.id.tb_model;
      ToggleButton tbModel = ViewBindings.findChildViewById(rootView, id);
      if (tbModel == null) {
        break missingId;
      }

      id = R.id.tb_music;
      ToggleButton tbMusic = ViewBindings.findChildViewById(rootView, id);
      if (tbMusic == null) {
        break missingId;
      }

      id = R.id.tb_white;
      ToggleButton tbWhite = ViewBindings.findChildViewById(rootView, id);
      if (tbWhite == null) {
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

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // Looked up as an ImageView to match the tvDelete field.
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_ring;
      TextView tvRing = ViewBindings.findChildViewById(rootView, id);
      if (tvRing == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_white;
      TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Any View type is accepted for view_title, so only its absence can make this step fail.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all 39 lookups returned views. The cast runs after every lookup, so a
      // root that is not a RelativeLayout fails here with a ClassCastException rather than a
      // missing-id report.
      return new PopupEditTiming12Binding((RelativeLayout) rootView, etHour1, etHour2, etMin1,
          etMin2, etTitle, ivColor, ivModel, ivRing, ivWhile, ll1, llRing, rel1, rel4, relColor,
          relDelete, relInputTime, relModel, relPreview, relSave, relWhile, tbAction, tbColor,
          tbLight, tbModel, tbMusic, tbWhite, tvAct1, tvAct2, tvAct3, tvAction, tvBack, tvColor,
          tvDelete, tvModel, tvRing, tvSave, tvTime, tvWhite, viewTitle);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, for
    // example ending in id/et_hour1. It throws Resources.NotFoundException if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends that resource name. For a missing rel_save, it ends with id/rel_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
