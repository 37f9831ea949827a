/*
 * Binds the popup_other layout to three typed child views and its RelativeLayout root. inflate
 * builds the tree and passes the root to bind. bind finds each child by id in a fixed order and
 * creates the holder only when all three are present. Otherwise it throws, naming the first id not
 * found.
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
import com.sylatia.bolang.ui.view.TopTitleBar;

/**
 * The constructor is private, so bind is the only source of instances, and each field is final.
 */
public final class PopupOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relFiling;

  @NonNull
  public final TopTitleBar topTitlebar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the three views and the root as given; bind has already ruled out null for each.
   */
  private PopupOtherBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relFiling,
      @NonNull TopTitleBar topTitlebar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.relFiling = relFiling;
    this.topTitlebar = topTitlebar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params since attachToRoot is false; attachment
    // happens below on request, so bind gets the layout's root.
    View root = inflater.inflate(R.layout.popup_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the break leaves it at the missing view, and later
    // lookups are skipped.
    missingId: {
      id = R.id.rel_Filing;
      RelativeLayout relFiling = ViewBindings.findChildViewById(rootView, id);
      if (relFiling == null) {
        break missingId;
      }

      // Uses the id topTitlebar exactly as spelled; a layout that declares the view under any
      // other id name fails here.
      id = R.id.topTitlebar;
      TopTitleBar topTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (topTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, and the view arguments must stay
      // in constructor order.
      return new PopupOtherBinding((RelativeLayout) rootView, relFiling, topTitlebar, tvVersion);
    }
    // Example: if rel_Filing is present but topTitlebar is absent, id holds R.id.topTitlebar, and
    // the message ends with package:id/topTitlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
