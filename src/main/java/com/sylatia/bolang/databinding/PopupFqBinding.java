/*
 * Binds the popup_fq layout to a typed holder. inflate builds the view tree and passes its root to
 * bind. bind looks up the one required child, toptitlebar, and stores it with the root in final
 * fields. If that child is missing, bind throws instead of returning a partial binding.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;

public final class PopupFqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by bind, after a successful lookup, so it is non-null for every instance the class
   * hands out.
   */
  @NonNull
  public final TopTitleBar toptitlebar;

  private PopupFqBinding(@NonNull RelativeLayout rootView, @NonNull TopTitleBar toptitlebar) {
    this.rootView = rootView;
    this.toptitlebar = toptitlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false, so the root takes its layout params
    // from the parent without being added to it; the addView below does any attaching.
    View root = inflater.inflate(R.layout.popup_fq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toptitlebar;
      TopTitleBar toptitlebar = ViewBindings.findChildViewById(rootView, id);
      if (toptitlebar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new PopupFqBinding((RelativeLayout) rootView, toptitlebar);
    }
    // Reached only through the break, where id still holds R.id.toptitlebar, so the message
    // carries that resource's full package:id/toptitlebar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
