/*
 * Binds the popup_privacypolicy layout: inflate builds the tree, and bind looks up iv and then
 * toptitlebar, returning an instance only when both exist under a RelativeLayout root. A missing
 * ID throws NullPointerException naming the first one absent in that order, and a root of another
 * class throws ClassCastException.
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
import com.sylatia.bolang.ui.view.TopTitleBar;

public final class PopupPrivacypolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TopTitleBar toptitlebar;

  private PopupPrivacypolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TopTitleBar toptitlebar) {
    this.rootView = rootView;
    this.iv = iv;
    this.toptitlebar = toptitlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root rather than parent;
    // parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.popup_privacypolicy, parent, false);
    // A null parent with attachToParent true fails here. bind runs after the add, so a later
    // failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivacypolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.toptitlebar;
      TopTitleBar toptitlebar = ViewBindings.findChildViewById(rootView, id);
      if (toptitlebar == null) {
        break missingId;
      }

      return new PopupPrivacypolicyBinding((RelativeLayout) rootView, iv, toptitlebar);
    }
    // Converts the ID of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
