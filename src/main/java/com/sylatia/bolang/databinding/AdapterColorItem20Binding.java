/*
 * Wraps the adapter_color_item_2_0 layout in an object whose final fields hold its RelativeLayout
 * root and two child views, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and then call bind, which checks that the required children exist
 * before it constructs the instance.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class AdapterColorItem20Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final RelativeLayout relColor;

  private AdapterColorItem20Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
      @NonNull RelativeLayout relColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.relColor = relColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorItem20Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorItem20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // happens by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_color_item_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorItem20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing;
    // iv_color is checked before rel_color, so only iv_color is reported if both are absent.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.rel_color;
      RelativeLayout relColor = ViewBindings.findChildViewById(rootView, id);
      if (relColor == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; relColor is a separate
      // child found by id, not the root.
      return new AdapterColorItem20Binding((RelativeLayout) rootView, ivColor, relColor);
    }
    // getResourceName gives a full name such as com.sylatia.bolang:id/rel_color for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
