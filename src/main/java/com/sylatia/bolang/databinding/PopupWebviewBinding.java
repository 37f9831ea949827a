/*
 * Gives typed access to the views of the popup_webview layout: an ImageView, a RelativeLayout, and
 * the app's own TopTitleBar and MyWebView. inflate creates the layout and calls bind, which checks
 * the four ids in order. It throws a NullPointerException naming the first one that is missing,
 * and it casts the root only once all four are found.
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
import com.sylatia.bolang.ui.view.MyWebView;
import com.sylatia.bolang.ui.view.TopTitleBar;

public final class PopupWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TopTitleBar topTitleBar;

  @NonNull
  public final MyWebView webview;

  private PopupWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rel, @NonNull TopTitleBar topTitleBar, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.img = img;
    this.rel = rel;
    this.topTitleBar = topTitleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only provides layout params here.
    View root = inflater.inflate(R.layout.popup_webview, parent, false);
    // Requesting attachment with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.topTitleBar;
      // The generic lookup is cast to TopTitleBar at assignment. A view with this id but another
      // class throws a ClassCastException, not the missing-id error.
      TopTitleBar topTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Only reached when img, rel, topTitleBar and webview are all present. The root must be a
      // RelativeLayout, or the cast throws here.
      return new PopupWebviewBinding((RelativeLayout) rootView, img, rel, topTitleBar, webview);
    }
    // For example, if only webview is absent, the three earlier checks pass and the message names
    // webview's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
