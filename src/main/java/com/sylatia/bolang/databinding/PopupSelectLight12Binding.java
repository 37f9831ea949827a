/*
 * Binds the popup_select_light_1_2 layout, exposing three ImageViews, a LinearLayout and two
 * RelativeLayouts beneath a RelativeLayout root. Both inflate overloads create the tree from the
 * layout and pass its root to bind. bind looks up iv_1, iv_2, iv_close, ll, rel_color and
 * rel_while in that order. The private constructor runs only when all six are present, so every
 * field is non-null on any instance.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class PopupSelectLight12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout relColor;

  @NonNull
  public final RelativeLayout relWhile;

  private PopupSelectLight12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull RelativeLayout relColor, @NonNull RelativeLayout relWhile) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.ll = ll;
    this.relColor = relColor;
    this.relWhile = relWhile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectLight12Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's XML layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectLight12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is returned; parent only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.popup_select_light_1_2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectLight12Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so leaving the block means the view for
    // the current id was missing.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rel_color;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
        break missingId;
      }

      id = R.id.rel_while;
      RelativeLayout relWhile = ViewBindings.findChildViewById(rootView, id);
      if (relWhile == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-RelativeLayout root fails here
      // with ClassCastException.
      return new PopupSelectLight12Binding((RelativeLayout) rootView, iv1, iv2, ivClose, ll,
          relColor, relWhile);
    }
    // Gives the full resource name of the first missing ID, for example one ending in id/iv_close
    // when iv_close and ll are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
