/*
 * Maps the common_problem_details_item layout onto six typed fields, one per required child view.
 * inflate creates the view tree and passes it to bind, which resolves about_details, iv_img,
 * iv_open, rel, rel_title and tv_text in that order. The lookups stop at the first missing view,
 * and a NullPointerException carries that view's resource name. The root is cast to
 * RelativeLayout, so a layout with another root type fails with a ClassCastException once all
 * lookups succeed.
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
import com.sylatia.bolang.ui.view.UMExpandLayout;

public final class CommonProblemDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UMExpandLayout aboutDetails;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvText;

  private CommonProblemDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull UMExpandLayout aboutDetails, @NonNull ImageView ivImg, @NonNull ImageView ivOpen,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relTitle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.aboutDetails = aboutDetails;
    this.ivImg = ivImg;
    this.ivOpen = ivOpen;
    this.rel = rel;
    this.relTitle = relTitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProblemDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProblemDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the item root itself. The parent is
    // used only to generate layout params, and the later addView needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_problem_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProblemDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.about_details;
      // The lookup order only decides which id is reported when several views are absent; here
      // about_details is checked first.
      UMExpandLayout aboutDetails = ViewBindings.findChildViewById(rootView, id);
      if (aboutDetails == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Construction happens only after all six lookups returned non-null views, so every public
      // field is guaranteed set.
      return new CommonProblemDetailsItemBinding((RelativeLayout) rootView, aboutDetails, ivImg,
          ivOpen, rel, relTitle, tvText);
    }
    // Resolves the id left by the break into a readable name, so the failure points at the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
