/*
 * Binds the views of one popup layout to typed fields, so callers can reach each view without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up all
 * 77 child views by id in a fixed order. It calls the private constructor only once every lookup
 * has succeeded, so all the final fields are filled. The first id that finds no view ends the
 * lookups with a NullPointerException naming that id, and no partly filled binding is returned.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_2_0.ColorWheelCircleView_2_0;
import com.sylatia.bolang.ui.view.device_2_0.SemicircleView2_2_0;
import com.sylatia.bolang.ui.view.device_2_0.SemicircleView_2_0;

/**
 * Implements ViewBinding, so code that accepts any binding can take this one and reach its root
 * through getRoot; every other member is specific to this layout.
 */
public final class PopupEditCustomeScene20Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was handed to
   * bind, cast to RelativeLayout, and every public field below is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of sixteen numbered check boxes, found under ids cb_1 to cb_16. The fields are declared
   * and looked up in the string order of those ids (1, 10, 11 ... 16, 2 ... 9), not in numeric
   * order, which matters when reading the constructor's long argument list.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb10;

  @NonNull
  public final CheckBox cb11;

  @NonNull
  public final CheckBox cb12;

  @NonNull
  public final CheckBox cb13;

  @NonNull
  public final CheckBox cb14;

  @NonNull
  public final CheckBox cb15;

  @NonNull
  public final CheckBox cb16;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final CheckBox cb8;

  @NonNull
  public final CheckBox cb9;

  /**
   * Found under cb_select_all and stored like any other box. This class sets up no link between it
   * and the sixteen numbered boxes, so any select-all behaviour has to be wired by the code that
   * uses the binding.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Declared with the project's own view types rather than framework ones. The view under each of
   * these ids must be of that exact class or a subclass, or bind fails with a ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final MyGridView colorMyGridView;

  @NonNull
  public final ColorWheelCircleView_2_0 colorWheelCircleView;

  /**
   * The editable name field. tv_name is bound separately below as a plain TextView, so the two are
   * distinct views.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout relAction;

  @NonNull
  public final RelativeLayout relAddDel;

  @NonNull
  public final RelativeLayout relColor;

  /**
   * Sixteen numbered containers, relColor1 to relColor16, matched to ids rel_color_1 to
   * rel_color_16. Like the check boxes, they are listed in the string order of the ids, and the
   * unnumbered relColor above is a separate view.
   */
  @NonNull
  public final RelativeLayout relColor1;

  @NonNull
  public final RelativeLayout relColor10;

  @NonNull
  public final RelativeLayout relColor11;

  @NonNull
  public final RelativeLayout relColor12;

  @NonNull
  public final RelativeLayout relColor13;

  @NonNull
  public final RelativeLayout relColor14;

  @NonNull
  public final RelativeLayout relColor15;

  @NonNull
  public final RelativeLayout relColor16;

  @NonNull
  public final RelativeLayout relColor2;

  @NonNull
  public final RelativeLayout relColor3;

  @NonNull
  public final RelativeLayout relColor4;

  @NonNull
  public final RelativeLayout relColor5;

  @NonNull
  public final RelativeLayout relColor6;

  @NonNull
  public final RelativeLayout relColor7;

  @NonNull
  public final RelativeLayout relColor8;

  @NonNull
  public final RelativeLayout relColor9;

  /**
   * relColorful, relColorful1 and relColorful2 are three separate containers with their own ids;
   * nothing here groups or relates them.
   */
  @NonNull
  public final RelativeLayout relColorful;

  @NonNull
  public final RelativeLayout relColorful1;

  @NonNull
  public final RelativeLayout relColorful2;

  @NonNull
  public final RelativeLayout relPreview;

  @NonNull
  public final RelativeLayout relSave;

  @NonNull
  public final RelativeLayout relSolidColor;

  /**
   * The two semicircle fields use two different classes: SemicircleView2_2_0 for semicircleView_11
   * and SemicircleView_2_0 for semicircleView_6. Swapping the view types in the layout would make
   * bind throw a ClassCastException.
   */
  @NonNull
  public final SemicircleView2_2_0 semicircleView11;

  @NonNull
  public final SemicircleView_2_0 semicircleView6;

  /**
   * A ToggleButton, so it carries its own checked state; reading that state is left to callers.
   */
  @NonNull
  public final ToggleButton tbTransition;

  /**
   * Fourteen numbered text views, bound in the string order of their ids. Their numbers are not a
   * continuous run from 1 to 16, so do not index them in parallel with cb1 to cb16 without
   * checking which numbers exist.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvColorful;

  @NonNull
  public final TextView tvGradient;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSolidColor;

  @NonNull
  public final TextView tvStatic;

  @NonNull
  public final TextView tvTitle;

  private PopupEditCustomeScene20Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb1,
      @NonNull CheckBox cb10, @NonNull CheckBox cb11, @NonNull CheckBox cb12,
      @NonNull CheckBox cb13, @NonNull CheckBox cb14, @NonNull CheckBox cb15,
      @NonNull CheckBox cb16, @NonNull CheckBox cb2, @NonNull CheckBox cb3,
      @NonNull CheckBox cb4, @NonNull CheckBox cb5, @NonNull CheckBox cb6,
      @NonNull CheckBox cb7, @NonNull CheckBox cb8, @NonNull CheckBox cb9,
      @NonNull CheckBox cbSelectAll, @NonNull MyGridView colorMyGridView,
      @NonNull ColorWheelCircleView_2_0 colorWheelCircleView, @NonNull EditText etName,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDel, @NonNull ImageView ivSubtract,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout relAction, @NonNull RelativeLayout relAddDel,
      @NonNull RelativeLayout relColor, @NonNull RelativeLayout relColor1,
      @NonNull RelativeLayout relColor10, @NonNull RelativeLayout relColor11,
      @NonNull RelativeLayout relColor12, @NonNull RelativeLayout relColor13,
      @NonNull RelativeLayout relColor14, @NonNull RelativeLayout relColor15,
      @NonNull RelativeLayout relColor16, @NonNull RelativeLayout relColor2,
      @NonNull RelativeLayout relColor3, @NonNull RelativeLayout relColor4,
      @NonNull RelativeLayout relColor5, @NonNull RelativeLayout relColor6,
      @NonNull RelativeLayout relColor7, @NonNull RelativeLayout relColor8,
      @NonNull RelativeLayout relColor9, @NonNull RelativeLayout relColorful,
      @NonNull RelativeLayout relColorful1, @NonNull RelativeLayout relColorful2,
      @NonNull RelativeLayout relPreview, @NonNull RelativeLayout relSave,
      @NonNull RelativeLayout relSolidColor, @NonNull SemicircleView2_2_0 semicircleView11,
      @NonNull SemicircleView_2_0 semicircleView6, @NonNull ToggleButton tbTransition,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv14, @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvBack,
      @NonNull TextView tvColorful, @NonNull TextView tvGradient, @NonNull TextView tvJump,
      @NonNull TextView tvName, @NonNull TextView tvSave, @NonNull TextView tvSolidColor,
      @NonNull TextView tvStatic, @NonNull TextView tvTitle) {
    // Only stores references. No view is changed, measured or given a listener here, so building a
    // binding has no visible effect on the UI.
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb10 = cb10;
    this.cb11 = cb11;
    this.cb12 = cb12;
    this.cb13 = cb13;
    this.cb14 = cb14;
    this.cb15 = cb15;
    this.cb16 = cb16;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.cb9 = cb9;
    this.cbSelectAll = cbSelectAll;
    this.colorMyGridView = colorMyGridView;
    this.colorWheelCircleView = colorWheelCircleView;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivSubtract = ivSubtract;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel4 = rel4;
    this.relAction = relAction;
    this.relAddDel = relAddDel;
    this.relColor = relColor;
    this.relColor1 = relColor1;
    this.relColor10 = relColor10;
    this.relColor11 = relColor11;
    this.relColor12 = relColor12;
    this.relColor13 = relColor13;
    this.relColor14 = relColor14;
    this.relColor15 = relColor15;
    this.relColor16 = relColor16;
    this.relColor2 = relColor2;
    this.relColor3 = relColor3;
    this.relColor4 = relColor4;
    this.relColor5 = relColor5;
    this.relColor6 = relColor6;
    this.relColor7 = relColor7;
    this.relColor8 = relColor8;
    this.relColor9 = relColor9;
    this.relColorful = relColorful;
    this.relColorful1 = relColorful1;
    this.relColorful2 = relColorful2;
    this.relPreview = relPreview;
    this.relSave = relSave;
    this.relSolidColor = relSolidColor;
    this.semicircleView11 = semicircleView11;
    this.semicircleView6 = semicircleView6;
    this.tbTransition = tbTransition;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBack = tvBack;
    this.tvColorful = tvColorful;
    this.tvGradient = tvGradient;
    this.tvJump = tvJump;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSolidColor = tvSolidColor;
    this.tvStatic = tvStatic;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the narrower RelativeLayout type in place of the View declared by ViewBinding, which
   * Java allows as a covariant override, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root element's layout_ size attributes
   * therefore have no parent to produce LayoutParams from, and whoever shows the view has to
   * supply its size.
   */
  @NonNull
  public static PopupEditCustomeScene20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the addView call
   * below would otherwise throw a NullPointerException. With a non-null parent and attachToParent
   * false, parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static PopupEditCustomeScene20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With true, LayoutInflater would
    // return the parent instead of the inflated view, and bind would then receive the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.popup_edit_custome_scene_2_0, parent, false);
    // Attaching by hand after inflation keeps the LayoutParams built from parent while root still
    // stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the NullPointerException is thrown with
    // the inflated view already added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated from this layout. rootView must be a RelativeLayout
   * holding every id below, or the call throws instead of returning null.
   */
  @NonNull
  public static PopupEditCustomeScene20Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup when
    // control breaks out; it is reassigned before each lookup for that reason.
    int id;
    // A labelled block used as a single exit for failure. Every null lookup breaks to the code
    // after the block, and only the final return leaves it on success, so falling out of the block
    // always means a view was missing.
    missingId: {
      id = R.id.cb_1;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches. Its generic result is cast to the declared type at this
      // assignment, so a view of the wrong class fails here with a ClassCastException before the
      // null check.
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        // Stopping at the first miss means later ids are never checked. A layout missing several
        // views reports only the first one in this order, here cb_1.
        break missingId;
      }

      id = R.id.cb_10;
      CheckBox cb10 = ViewBindings.findChildViewById(rootView, id);
      if (cb10 == null) {
        break missingId;
      }

      id = R.id.cb_11;
      CheckBox cb11 = ViewBindings.findChildViewById(rootView, id);
      if (cb11 == null) {
        break missingId;
      }

      id = R.id.cb_12;
      CheckBox cb12 = ViewBindings.findChildViewById(rootView, id);
      if (cb12 == null) {
        break missingId;
      }

      id = R.id.cb_13;
      CheckBox cb13 = ViewBindings.findChildViewById(rootView, id);
      if (cb13 == null) {
        break missingId;
      }

      id = R.id.cb_14;
      CheckBox cb14 = ViewBindings.findChildViewById(rootView, id);
      if (cb14 == null) {
        break missingId;
      }

      id = R.id.cb_15;
      CheckBox cb15 = ViewBindings.findChildViewById(rootView, id);
      if (cb15 == null) {
        break missingId;
      }

      id = R.id.cb_16;
      CheckBox cb16 = ViewBindings.findChildViewById(rootView, id);
      if (cb16 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb_4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb_5;
      CheckBox cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb_6;
      CheckBox cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.cb_7;
      CheckBox cb7 = ViewBindings.findChildViewById(rootView, id);
      if (cb7 == null) {
        break missingId;
      }

      id = R.id.cb_8;
      CheckBox cb8 = ViewBindings.findChildViewById(rootView, id);
      if (cb8 == null) {
        break missingId;
      }

      id = R.id.cb_9;
      CheckBox cb9 = ViewBindings.findChildViewById(rootView, id);
      if (cb9 == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters. A new view in the layout
      // needs a field, a lookup here, a constructor parameter and an argument at the same
      // position.
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.color_MyGridView;
      MyGridView colorMyGridView = ViewBindings.findChildViewById(rootView, id);
      if (colorMyGridView == null) {
        break missingId;
      }

      id = R.id.colorWheelCircleView;
      ColorWheelCircleView_2_0 colorWheelCircleView = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelCircleView == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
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

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_action;
      RelativeLayout relAction = ViewBindings.findChildViewById(rootView, id);
      if (relAction == null) {
        break missingId;
      }

      id = R.id.rel_add_del;
      RelativeLayout relAddDel = ViewBindings.findChildViewById(rootView, id);
      if (relAddDel == null) {
        break missingId;
      }

      id = R.id.rel_color;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
        break missingId;
      }

      id = R.id.rel_color_1;
      RelativeLayout relColor1 = ViewBindings.findChildViewById(rootView, id);
      if (relColor1 == null) {
        break missingId;
      }

      id = R.id.rel_color_10;
      RelativeLayout relColor10 = ViewBindings.findChildViewById(rootView, id);
      if (relColor10 == null) {
        break missingId;
      }

      id = R.id.rel_color_11;
      RelativeLayout relColor11 = ViewBindings.findChildViewById(rootView, id);
      if (relColor11 == null) {
        break missingId;
      }

      id = R.id.rel_color_12;
      RelativeLayout relColor12 = ViewBindings.findChildViewById(rootView, id);
      if (relColor12 == null) {
        break missingId;
      }

      id = R.id.rel_color_13;
      RelativeLayout relColor13 = ViewBindings.findChildViewById(rootView, id);
      if (relColor13 == null) {
        break missingId;
      }

      id = R.id.rel_color_14;
      RelativeLayout relColor14 = ViewBindings.findChildViewById(rootView, id);
      if (relColor14 == null) {
        break missingId;
      }

      id = R.id.rel_color_15;
      RelativeLayout relColor15 = ViewBindings.findChildViewById(rootView, id);
      if (relColor15 == null) {
        break missingId;
      }

      id = R.id.rel_color_16;
      RelativeLayout relColor16 = ViewBindings.findChildViewById(rootView, id);
      if (relColor16 == null) {
        break missingId;
      }

      id = R.id.rel_color_2;
      RelativeLayout relColor2 = ViewBindings.findChildViewById(rootView, id);
      if (relColor2 == null) {
        break missingId;
      }

      id = R.id.rel_color_3;
      RelativeLayout relColor3 = ViewBindings.findChildViewById(rootView, id);
      if (relColor3 == null) {
        break missingId;
      }

      id = R.id.rel_color_4;
      RelativeLayout relColor4 = ViewBindings.findChildViewById(rootView, id);
      if (relColor4 == null) {
        break missingId;
      }

      id = R.id.rel_color_5;
      RelativeLayout relColor5 = ViewBindings.findChildViewById(rootView, id);
      if (relColor5 == null) {
        break missingId;
      }

      id = R.id.rel_color_6;
      RelativeLayout relColor6 = ViewBindings.findChildViewById(rootView, id);
      if (relColor6 == null) {
        break missingId;
      }

      id = R.id.rel_color_7;
      RelativeLayout relColor7 = ViewBindings.findChildViewById(rootView, id);
      if (relColor7 == null) {
        break missingId;
      }

      id = R.id.rel_color_8;
      RelativeLayout relColor8 = ViewBindings.findChildViewById(rootView, id);
      if (relColor8 == null) {
        break missingId;
      }

      id = R.id.rel_color_9;
      RelativeLayout relColor9 = ViewBindings.findChildViewById(rootView, id);
      if (relColor9 == null) {
        break missingId;
      }

      id = R.id.rel_colorful;
      RelativeLayout relColorful = ViewBindings.findChildViewById(rootView, id);
      if (relColorful == null) {
        break missingId;
      }

      id = R.id.rel_colorful_1;
      RelativeLayout relColorful1 = ViewBindings.findChildViewById(rootView, id);
      if (relColorful1 == null) {
        break missingId;
      }

      id = R.id.rel_colorful_2;
      RelativeLayout relColorful2 = ViewBindings.findChildViewById(rootView, id);
      if (relColorful2 == null) {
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

      id = R.id.rel_solid_color;
      RelativeLayout relSolidColor = ViewBindings.findChildViewById(rootView, id);
      if (relSolidColor == null) {
        break missingId;
      }

      id = R.id.semicircleView_11;
      SemicircleView2_2_0 semicircleView11 = ViewBindings.findChildViewById(rootView, id);
      if (semicircleView11 == null) {
        break missingId;
      }

      id = R.id.semicircleView_6;
      SemicircleView_2_0 semicircleView6 = ViewBindings.findChildViewById(rootView, id);
      if (semicircleView6 == null) {
        break missingId;
      }

      id = R.id.tb_transition;
      ToggleButton tbTransition = ViewBindings.findChildViewById(rootView, id);
      if (tbTransition == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_colorful;
      TextView tvColorful = ViewBindings.findChildViewById(rootView, id);
      if (tvColorful == null) {
        break missingId;
      }

      id = R.id.tv_gradient;
      TextView tvGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_solid_color;
      TextView tvSolidColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSolidColor == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves all 77 views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass. A rootView that is not a RelativeLayout but
      // does contain every id therefore fails here with a ClassCastException rather than with the
      // missing-view message.
      return new PopupEditCustomeScene20Binding((RelativeLayout) rootView, cb1, cb10, cb11, cb12,
          cb13, cb14, cb15, cb16, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cbSelectAll,
          colorMyGridView, colorWheelCircleView, etName, ivAdd, ivDel, ivSubtract, rel1, rel2, rel4,
          relAction, relAddDel, relColor, relColor1, relColor10, relColor11, relColor12, relColor13,
          relColor14, relColor15, relColor16, relColor2, relColor3, relColor4, relColor5, relColor6,
          relColor7, relColor8, relColor9, relColorful, relColorful1, relColorful2, relPreview,
          relSave, relSolidColor, semicircleView11, semicircleView6, tbTransition, tv1, tv10, tv12,
          tv13, tv14, tv15, tv16, tv2, tv3, tv4, tv5, tv7, tv8, tv9, tvBack, tvColorful, tvGradient,
          tvJump, tvName, tvSave, tvSolidColor, tvStatic, tvTitle);
    }
    // Reached only by a break, with id holding the failed lookup's id. getResourceName turns it
    // into the package:type/entry form, so a missing et_name view yields a message ending in
    // :id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and both inflate methods never
    // receive a null binding and need no null check. A layout change that drops an id shows up at
    // the first bind, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
