/*
 * Holds typed references to the twenty-one views of the popup_alarm_edit_1_2 layout. They are
 * seven ImageView and seven RelativeLayout fields numbered 1 to 7, the relTimeHour and
 * relTimeMinute containers, the timeHour and timeMinute NumberPickerView pickers, two TextViews
 * and one plain View. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks each view up by id and passes them, with the root, to the private constructor. bind also
 * works on any tree inflated elsewhere, as long as that tree contains every id. The final fields
 * are set once, so a binding belongs to a single view tree.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sylatia.bolang.R;

public final class PopupAlarmEdit12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final RelativeLayout rel7;

  @NonNull
  public final RelativeLayout relTimeHour;

  @NonNull
  public final RelativeLayout relTimeMinute;

  @NonNull
  public final NumberPickerView timeHour;

  @NonNull
  public final NumberPickerView timeMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so bind accepts any view class under view_1 and never fails on its type,
   * but callers get only View methods without a cast.
   */
  @NonNull
  public final View view1;

  private PopupAlarmEdit12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6,
      @NonNull RelativeLayout rel7, @NonNull RelativeLayout relTimeHour,
      @NonNull RelativeLayout relTimeMinute, @NonNull NumberPickerView timeHour,
      @NonNull NumberPickerView timeMinute, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View view1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.rel7 = rel7;
    this.relTimeHour = relTimeHour;
    this.relTimeMinute = relTimeMinute;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlarmEdit12Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root's layout_ attributes from the XML produce no
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlarmEdit12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. That way inflate returns the
    // layout root, which bind needs, rather than the parent, and the parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.popup_alarm_edit_1_2, parent, false);
    if (attachToParent) {
      // Only on this branch is parent dereferenced, so attachToParent set to true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlarmEdit12Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, from iv_1 through view_1, and each one records its id first.
    // A break therefore leaves id set to the first absent view, for example rel_3 when the first
    // five lookups succeed, and nothing after it is searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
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

      id = R.id.rel_5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel_6;
      RelativeLayout rel6 = ViewBindings.findChildViewById(rootView, id);
      if (rel6 == null) {
        break missingId;
      }

      id = R.id.rel_7;
      RelativeLayout rel7 = ViewBindings.findChildViewById(rootView, id);
      if (rel7 == null) {
        break missingId;
      }

      id = R.id.rel_time_hour;
      RelativeLayout relTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (relTimeHour == null) {
        break missingId;
      }

      id = R.id.rel_time_minute;
      RelativeLayout relTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (relTimeMinute == null) {
        break missingId;
      }

      id = R.id.time_hour;
      // findChildViewById is generic, so the NumberPickerView type is checked only by the cast at
      // this assignment. A different class under time_hour throws ClassCastException instead of
      // taking the missing-id path.
      NumberPickerView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_minute;
      NumberPickerView timeMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. The root itself must be a
      // RelativeLayout, or this cast throws.
      return new PopupAlarmEdit12Binding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6,
          iv7, rel1, rel2, rel3, rel4, rel5, rel6, rel7, relTimeHour, relTimeMinute, timeHour,
          timeMinute, tvCancel, tvConfirm, view1);
    }
    // The id left by the break becomes its full resource name, so the NullPointerException message
    // names which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
