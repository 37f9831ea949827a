/*
 * Wraps the adapter_item_area_code layout and exposes its RelativeLayout root and two TextViews as
 * final fields. The inflate overloads build the view tree and pass it to bind, which requires both
 * text views and throws with the resource name of whichever one it finds missing first.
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

public final class AdapterItemAreaCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textCode;

  private AdapterItemAreaCodeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rel,
      @NonNull TextView textArea, @NonNull TextView textCode) {
    this.rootView = rootView;
    this.rel = rel;
    this.textArea = textArea;
    this.textCode = textCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout parameters; the addView below
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAreaCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is checked; rel is the root itself and equals
      // getRoot().
      RelativeLayout rel = (RelativeLayout) rootView;

      // text_area is checked before text_code, and id is set first so that a break reports the
      // view that was not found.
      id = R.id.text_area;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      return new AdapterItemAreaCodeBinding((RelativeLayout) rootView, rel, textArea, textCode);
    }
    // A missing text_code yields a message ending in a name like com.sylatia.bolang:id/text_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
