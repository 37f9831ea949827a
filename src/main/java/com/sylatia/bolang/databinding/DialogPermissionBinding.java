/*
 * Gives typed access to the views of the permission dialog layout: a grid view, a close label and
 * tip title and content labels. inflate builds the layout and passes its root to bind, and bind
 * can also be called directly on a view already built from that layout. An instance exists only
 * after all four children are found, so its public fields are never null.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind casts it to LinearLayout only when
   * building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView permissionGridView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  private DialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView permissionGridView, @NonNull TextView tvClose,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.permissionGridView = permissionGridView;
    this.tvClose = tvClose;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while keeping the returned view the
    // layout root; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below with id set to the id just tried; only four
    // successful lookups reach the return.
    missingId: {
      id = R.id.permission_gridView;
      MyGridView permissionGridView = ViewBindings.findChildViewById(rootView, id);
      if (permissionGridView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all four lookups succeed.
      return new DialogPermissionBinding((LinearLayout) rootView, permissionGridView, tvClose,
          tvTipsContent, tvTipsTitle);
    }
    // For example, if tv_close is absent, id stays R.id.tv_close and the message ends with its
    // full resource name, in the form package:id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
