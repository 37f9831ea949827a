/*
 * Gives typed access to the views of the time-picking dialog layout: an hour picker, a minute
 * picker, a container and cancel and confirm labels. Callers get an instance from inflate, which
 * builds the layout and passes its root to bind, or call bind themselves on a view already built
 * from that layout. bind resolves every child before the constructor runs, so every public field
 * of an existing instance is non-null and never changes.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sylatia.bolang.R;

public final class DialogPermanentTime11Binding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root by a cast rather than by looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final NumberPickerView timeHour;

  @NonNull
  public final NumberPickerView timeMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogPermanentTime11Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull LinearLayout rel1,
      @NonNull NumberPickerView timeHour, @NonNull NumberPickerView timeMinute,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.rel1 = rel1;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermanentTime11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermanentTime11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters, and makes inflate return the
    // layout root rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_permanent_time_1_1, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermanentTime11Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    RelativeLayout dialogView = (RelativeLayout) rootView;

    // The cast just above runs before any lookup, so a root that is not a RelativeLayout fails
    // with ClassCastException before any missing child can be reported.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still holding the id
    // just tried; only a run where all five lookups succeed reaches the return.
    missingId: {
      id = R.id.rel_1;
      LinearLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.time_hour;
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

      return new DialogPermanentTime11Binding((RelativeLayout) rootView, dialogView, rel1,
          timeHour, timeMinute, tvCancel, tvConfirm);
    }
    // For example, if time_minute is absent, the lookups stop there and the message ends with that
    // id's full resource name, in the form package:id/time_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
