/*
 * Gives typed access to the views of the popup_permanent_time_1_1 layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up thirteen required descendants by
 * id and calls the private constructor only after all of them are found. If any one is absent,
 * bind throws, so no half-filled holder is ever returned. After construction the fields and
 * getRoot keep returning the same view objects for the life of the instance.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class PopupPermanentTime11Binding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRemind2;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final ToggleButton tbPermanentOpen;

  @NonNull
  public final TextView titlePermanentTime;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelay;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private PopupPermanentTime11Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRemind2,
      @NonNull RelativeLayout rel1, @NonNull ToggleButton tbPermanentOpen,
      @NonNull TextView titlePermanentTime, @NonNull TextView tvBack, @NonNull TextView tvDelay,
      @NonNull TextView tvEdit, @NonNull TextView tvOpen, @NonNull TextView tvPermanentTime,
      @NonNull TextView tvRemind3, @NonNull TextView tvRemind4, @NonNull TextView tvTime,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivRemind2 = ivRemind2;
    this.rel1 = rel1;
    this.tbPermanentOpen = tbPermanentOpen;
    this.titlePermanentTime = titlePermanentTime;
    this.tvBack = tvBack;
    this.tvDelay = tvDelay;
    this.tvEdit = tvEdit;
    this.tvOpen = tvOpen;
    this.tvPermanentTime = tvPermanentTime;
    this.tvRemind3 = tvRemind3;
    this.tvRemind4 = tvRemind4;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static PopupPermanentTime11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermanentTime11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater create layout params that suit parent while
    // leaving the view detached. Attaching by hand keeps root as the layout's own top view.
    // Passing true would make inflate return parent, and bind's cast and lookups would then run
    // against the wrong view.
    View root = inflater.inflate(R.layout.popup_permanent_time_1_1, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermanentTime11Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so the order of these steps decides which id is reported.
    // For example, if iv_remind2 and rel_1 are found but tb_permanent_open is not, the break
    // leaves id at R.id.tb_permanent_open, and the later lookups never run.
    missingId: {
      id = R.id.iv_remind2;
      ImageView ivRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind2 == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tb_permanent_open;
      ToggleButton tbPermanentOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbPermanentOpen == null) {
        break missingId;
      }

      id = R.id.title_permanent_time;
      TextView titlePermanentTime = ViewBindings.findChildViewById(rootView, id);
      if (titlePermanentTime == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new PopupPermanentTime11Binding((RelativeLayout) rootView, ivRemind2, rel1,
          tbPermanentOpen, titlePermanentTime, tvBack, tvDelay, tvEdit, tvOpen, tvPermanentTime,
          tvRemind3, tvRemind4, tvTime, tvWeek);
    }
    // Converts the numeric id into a readable resource name, package:id/tb_permanent_open in the
    // example above, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
