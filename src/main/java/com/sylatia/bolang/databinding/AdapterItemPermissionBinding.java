/*
 * Wraps an inflated adapter_item_permission layout, exposing ivPermissionDetails,
 * ivPermissionIcon, the relTop LinearLayout, the title and content TextViews and tvPermissionOpen
 * as typed fields. Both inflate overloads end in bind, which looks up six children in a fixed
 * order and builds the binding only if all are present; otherwise it throws, naming the first one
 * missing. The fields are final and set once by the private constructor.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class AdapterItemPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPermissionDetails;

  @NonNull
  public final ImageView ivPermissionIcon;

  @NonNull
  public final LinearLayout relTop;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final ImageView tvPermissionOpen;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private AdapterItemPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPermissionDetails, @NonNull ImageView ivPermissionIcon,
      @NonNull LinearLayout relTop, @NonNull TextView tvPermissionContent,
      @NonNull ImageView tvPermissionOpen, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.ivPermissionDetails = ivPermissionDetails;
    this.ivPermissionIcon = ivPermissionIcon;
    this.relTop = relTop;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionOpen = tvPermissionOpen;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding manually keeps parent's layout params on the root while leaving
    // attachment to the flag; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so whichever check breaks out leaves the failing id behind;
    // e.g. if rel_top is missing, both image views were found, the last three ids are never
    // searched, and the message names rel_top.
    missingId: {
      id = R.id.iv_permission_details;
      ImageView ivPermissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionDetails == null) {
        break missingId;
      }

      id = R.id.iv_permission_icon;
      ImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      id = R.id.rel_top;
      LinearLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_permission_open;
      ImageView tvPermissionOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionOpen == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new AdapterItemPermissionBinding((RelativeLayout) rootView, ivPermissionDetails,
          ivPermissionIcon, relTop, tvPermissionContent, tvPermissionOpen, tvPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals the missing view, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
