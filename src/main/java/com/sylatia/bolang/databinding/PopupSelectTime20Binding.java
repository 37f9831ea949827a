/*
 * Binds the views of the popup_select_time_2_0 layout to typed final fields. inflate builds the
 * tree, bind finds each required child by id and throws naming the first one that is absent, and
 * the private constructor stores them. Here rel is the root itself, taken by cast rather than
 * looked up, so rel and getRoot return the same object.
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

import com.sylatia.bolang.R;

public final class PopupSelectTime20Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelayTime;

  @NonNull
  public final ImageView ivTime;

  /**
   * Not a child: bind assigns the root view here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relDelayTime;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final TextView tvDelayTime;

  private PopupSelectTime20Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelayTime, @NonNull ImageView ivTime, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relDelayTime, @NonNull RelativeLayout relTime,
      @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
    this.ivDelayTime = ivDelayTime;
    this.ivTime = ivTime;
    this.rel = rel;
    this.relDelayTime = relDelayTime;
    this.relTime = relTime;
    this.tvDelayTime = tvDelayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectTime20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectTime20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so bind always receives the layout's root. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_select_time_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectTime20Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the view just found missing. When
    // several are absent, the lookup order decides which one is named.
    missingId: {
      id = R.id.iv_delayTime;
      ImageView ivDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayTime == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // Taken by cast, with no id check. A root that is not a RelativeLayout throws
      // ClassCastException here, after ivDelayTime and ivTime have already been found.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_delayTime;
      RelativeLayout relDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (relDelayTime == null) {
        break missingId;
      }

      id = R.id.rel_time;
      RelativeLayout relTime = ViewBindings.findChildViewById(rootView, id);
      if (relTime == null) {
        break missingId;
      }

      id = R.id.tv_delayTime;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      return new PopupSelectTime20Binding((RelativeLayout) rootView, ivDelayTime, ivTime, rel,
          relDelayTime, relTime, tvDelayTime);
    }
    // The qualified resource name of the stored id goes into the message, so the failure names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
