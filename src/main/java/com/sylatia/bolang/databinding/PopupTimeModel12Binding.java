/*
 * Holds typed references to the seven required child views of the popup_time_model_1_2 layout,
 * including a GridView, a SeekBar and two TextViews. inflate builds the tree and passes its root
 * to bind. bind searches for each child by id in declaration order, throws naming the first one
 * that is absent, and otherwise passes all of them to the private constructor. getRoot returns the
 * root bind was given.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class PopupTimeModel12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView listModel;

  @NonNull
  public final RelativeLayout rel8;

  @NonNull
  public final RelativeLayout relVoice;

  @NonNull
  public final SeekBar sbLuminance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as plain View, so any view class with id view_1 passes the lookup.
   */
  @NonNull
  public final View view1;

  private PopupTimeModel12Binding(@NonNull RelativeLayout rootView, @NonNull GridView listModel,
      @NonNull RelativeLayout rel8, @NonNull RelativeLayout relVoice,
      @NonNull SeekBar sbLuminance, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View view1) {
    this.rootView = rootView;
    this.listModel = listModel;
    this.rel8 = rel8;
    this.relVoice = relVoice;
    this.sbLuminance = sbLuminance;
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
  public static PopupTimeModel12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeModel12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always works on the layout's
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_time_model_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimeModel12Binding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it on the missing view. If sb_luminance
    // is absent, the error names it, and tv_cancel, tv_confirm and view_1 are never searched.
    missingId: {
      id = R.id.list_model;
      GridView listModel = ViewBindings.findChildViewById(rootView, id);
      if (listModel == null) {
        break missingId;
      }

      id = R.id.rel_8;
      RelativeLayout rel8 = ViewBindings.findChildViewById(rootView, id);
      if (rel8 == null) {
        break missingId;
      }

      id = R.id.rel_voice;
      RelativeLayout relVoice = ViewBindings.findChildViewById(rootView, id);
      if (relVoice == null) {
        break missingId;
      }

      id = R.id.sb_luminance;
      // A view with this id that is not a SeekBar throws ClassCastException at this assignment,
      // before the null check.
      SeekBar sbLuminance = ViewBindings.findChildViewById(rootView, id);
      if (sbLuminance == null) {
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

      // The root is cast only here, after all seven lookups, so a root that is not a
      // RelativeLayout fails last.
      return new PopupTimeModel12Binding((RelativeLayout) rootView, listModel, rel8, relVoice,
          sbLuminance, tvCancel, tvConfirm, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
