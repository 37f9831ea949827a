/*
 * Binds the popup_scanning layout to typed fields: a ScanCircleView held in the field named
 * scrollView, a TopTitleBar and four TextViews. Both inflate overloads create the tree from that
 * layout and pass its root to bind. bind checks scrollView, toptitlebar, then tv_1 to tv_4 in that
 * order, and constructs the instance only when all six are found. Any gap throws a
 * NullPointerException naming the first absent ID, and a root that is not a RelativeLayout throws
 * ClassCastException in the final cast.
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
import com.sylatia.bolang.ui.view.ScanCircleView;
import com.sylatia.bolang.ui.view.TopTitleBar;

public final class PopupScanningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ScanCircleView; the view carrying R.id.scrollView is cast to that class on assignment
   * in bind, so a view of another class fails with ClassCastException.
   */
  @NonNull
  public final ScanCircleView scrollView;

  @NonNull
  public final TopTitleBar toptitlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private PopupScanningBinding(@NonNull RelativeLayout rootView,
      @NonNull ScanCircleView scrollView, @NonNull TopTitleBar toptitlebar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toptitlebar = toptitlebar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned; parent only supplies
    // LayoutParams, and the root is attached below when asked.
    View root = inflater.inflate(R.layout.popup_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScanningBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being checked at each step, so after a break it identifies the missing view
    // for the message below.
    missingId: {
      id = R.id.scrollView;
      ScanCircleView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toptitlebar;
      TopTitleBar toptitlebar = ViewBindings.findChildViewById(rootView, id);
      if (toptitlebar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups; once those pass, only a root of another
      // class can still fail.
      return new PopupScanningBinding((RelativeLayout) rootView, scrollView, toptitlebar, tv1, tv2,
          tv3, tv4);
    }
    // getResourceName yields the package:id/name form, for example ending in id/tv_3 when tv_3 was
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
