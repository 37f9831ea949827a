/*
 * Exposes nine children of the dialog2_preview layout as typed fields: a
 * PreviewCircleProgressBar_1_0, three RelativeLayouts, three TextViews and a plain View. inflate
 * builds the tree against an optional parent and hands it to bind, which looks up each id in
 * declaration order. The first id with no view ends the lookups and becomes the subject of a
 * NullPointerException. When all nine are found, the root is cast to RelativeLayout and wrapped in
 * an immutable binding.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_1_0.PreviewCircleProgressBar_1_0;

public final class Dialog2PreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewCircleProgressBar_1_0 previewCircleProgressBar;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View view1;

  private Dialog2PreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewCircleProgressBar_1_0 previewCircleProgressBar, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull TextView tvCancel,
      @NonNull TextView tvPreview, @NonNull TextView tvProgress, @NonNull View view1) {
    this.rootView = rootView;
    this.previewCircleProgressBar = previewCircleProgressBar;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.tvCancel = tvCancel;
    this.tvPreview = tvPreview;
    this.tvProgress = tvProgress;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog2PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog2PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog root itself; parent only shapes its
    // layout params. The manual addView below needs parent non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog2_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog2PreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.previewCircleProgressBar;
      // The declared type decides the expected class. A view under this id that is not a
      // PreviewCircleProgressBar_1_0 gives a ClassCastException instead of the missing-view error.
      PreviewCircleProgressBar_1_0 previewCircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (previewCircleProgressBar == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above breaks out on null before
      // reaching this point.
      return new Dialog2PreviewBinding((RelativeLayout) rootView, previewCircleProgressBar, rel1,
          rel2, rel3, tvCancel, tvPreview, tvProgress, view1);
    }
    // Only reached through a break. With several views missing, the message names the one whose
    // lookup comes first, such as previewCircleProgressBar before rel_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
