/*
 * Wraps the popup_preview_1_2 layout in a holder of final fields. inflate builds the view tree and
 * passes its root to bind. bind collects seven required descendants: a
 * PreviewCircleProgressBar_1_2, three RelativeLayouts and three TextViews. The holder is built
 * only after every lookup has returned a view; otherwise bind throws with the first missing id.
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
import com.sylatia.bolang.ui.view.device_1_2.PreviewCircleProgressBar_1_2;

public final class PopupPreview12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewCircleProgressBar_1_2 previewCircleProgressBar;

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

  private PopupPreview12Binding(@NonNull RelativeLayout rootView,
      @NonNull PreviewCircleProgressBar_1_2 previewCircleProgressBar, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull TextView tvCancel,
      @NonNull TextView tvPreview, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.previewCircleProgressBar = previewCircleProgressBar;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.tvCancel = tvCancel;
    this.tvPreview = tvPreview;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreview12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreview12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root, which bind needs, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.popup_preview_1_2, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreview12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so a break reports exactly that view. For example, a
    // missing rel_2 stops the search with id equal to R.id.rel_2.
    missingId: {
      id = R.id.previewCircleProgressBar;
      // Assigning the generic result to PreviewCircleProgressBar_1_2 throws ClassCastException if
      // the view under this id has another class.
      PreviewCircleProgressBar_1_2 previewCircleProgressBar = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when all seven lookups succeeded; the cast fails if the root view is not a
      // RelativeLayout.
      return new PopupPreview12Binding((RelativeLayout) rootView, previewCircleProgressBar, rel1,
          rel2, rel3, tvCancel, tvPreview, tvProgress);
    }
    // Turns the remaining id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
