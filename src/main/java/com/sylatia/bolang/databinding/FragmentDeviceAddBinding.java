/*
 * Binds the fragment_device_add layout to two grid views, a TopTitleBar, a plain view and the
 * root. bind finds the children in a fixed order, casting the root between the first and second
 * lookups. Only a fully resolved tree reaches the private constructor, and both inflate overloads
 * end in bind.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.TopTitleBar;

public final class FragmentDeviceAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView deviceGridView;

  /**
   * Same object as rootView, named after the root's id instead of found among the children.
   */
  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final GridView scrollViewData;

  @NonNull
  public final TopTitleBar topTitleBar;

  @NonNull
  public final View view1;

  private FragmentDeviceAddBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView deviceGridView, @NonNull RelativeLayout rel2,
      @NonNull GridView scrollViewData, @NonNull TopTitleBar topTitleBar, @NonNull View view1) {
    this.rootView = rootView;
    this.deviceGridView = deviceGridView;
    this.rel2 = rel2;
    this.scrollViewData = scrollViewData;
    this.topTitleBar = topTitleBar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params here while attachToRoot stays false. The next step attaches the
    // view, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAddBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.device_gridView;
      GridView deviceGridView = ViewBindings.findChildViewById(rootView, id);
      if (deviceGridView == null) {
        break missingId;
      }

      // Cast only after device_gridView was found, so a root of another type that holds that grid
      // throws ClassCastException here.
      RelativeLayout rel2 = (RelativeLayout) rootView;

      id = R.id.scrollView_data;
      GridView scrollViewData = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewData == null) {
        break missingId;
      }

      id = R.id.topTitleBar;
      // The lookup result is cast to TopTitleBar on assignment, so a view with this id but another
      // type throws ClassCastException rather than giving null.
      TopTitleBar topTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentDeviceAddBinding((RelativeLayout) rootView, deviceGridView, rel2,
          scrollViewData, topTitleBar, view1);
    }
    // Reports the first child missing in check order. If topTitleBar is absent, id is its id and
    // the message ends with a name of the form package:id/topTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
