/*
 * Holds typed references to the views of the popup_alarm_1_2 layout, so callers can reach them
 * without looking up ids themselves. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds thirteen child views by id and hands them, with the root, to the private
 * constructor. bind can also be called on a tree inflated elsewhere. The fields are final and set
 * once, so a binding stays tied to the one tree it was built from.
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

public final class PopupAlarm12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRemind2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout relHind;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final ToggleButton tbPermanentOpen;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPermanentTime;

  @NonNull
  public final TextView tvRemind3;

  @NonNull
  public final TextView tvRemind4;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekHind;

  private PopupAlarm12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRemind2, @NonNull LinearLayout llTime, @NonNull RelativeLayout relHind,
      @NonNull RelativeLayout rlBtn, @NonNull ToggleButton tbPermanentOpen,
      @NonNull TextView tvEdit, @NonNull TextView tvOpen, @NonNull TextView tvPermanentTime,
      @NonNull TextView tvRemind3, @NonNull TextView tvRemind4, @NonNull TextView tvWeek,
      @NonNull TextView tvWeekHind) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRemind2 = ivRemind2;
    this.llTime = llTime;
    this.relHind = relHind;
    this.rlBtn = rlBtn;
    this.tbPermanentOpen = tbPermanentOpen;
    this.tvEdit = tvEdit;
    this.tvOpen = tvOpen;
    this.tvPermanentTime = tvPermanentTime;
    this.tvRemind3 = tvRemind3;
    this.tvRemind4 = tvRemind4;
    this.tvWeek = tvWeek;
    this.tvWeekHind = tvWeekHind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlarm12Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout_ attributes
    // in the XML. A caller that will add the view to a container should use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlarm12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. If the inflater attached, inflate would return the parent
    // rather than the layout root, and bind needs the root. A non-null parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.popup_alarm_1_2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then a null parent throws NullPointerException
      // on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlarm12Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing one, and later ids go unchecked. A view that has the right id but
    // a different class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_remind2;
      ImageView ivRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind2 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rel_hind;
      RelativeLayout relHind = ViewBindings.findChildViewById(rootView, id);
      if (relHind == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tb_permanent_open;
      ToggleButton tbPermanentOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbPermanentOpen == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_permanent_time;
      TextView tvPermanentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentTime == null) {
        break missingId;
      }

      id = R.id.tv_remind3;
      TextView tvRemind3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind3 == null) {
        break missingId;
      }

      id = R.id.tv_remind4;
      TextView tvRemind4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind4 == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_hind;
      TextView tvWeekHind = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekHind == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root passed in to be
      // a RelativeLayout.
      return new PopupAlarm12Binding((RelativeLayout) rootView, ivClose, ivRemind2, llTime,
          relHind, rlBtn, tbPermanentOpen, tvEdit, tvOpen, tvPermanentTime, tvRemind3, tvRemind4,
          tvWeek, tvWeekHind);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so a missing
    // R.id.tv_week yields a message ending in id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
