/*
 * Gives typed access to the views of the activity_main layout, whose root must be a
 * RelativeLayout. inflate builds the layout and hands it to bind. bind looks up nine descendants
 * by id, throws at the first one that is absent, and otherwise passes all nine plus the cast root
 * to the private constructor. No public field refers to the root, so each comes from its own
 * lookup.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout relHome;

  @NonNull
  public final RelativeLayout relUser;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast. bind still
   * requires it to exist.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so the only way to obtain an instance is through bind's checks.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout relHome, @NonNull RelativeLayout relUser,
      @NonNull TextView tvHome1, @NonNull TextView tvHome2, @NonNull TextView tvUser1,
      @NonNull TextView tvUser2, @NonNull View view1) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.ll1 = ll1;
    this.relHome = relHome;
    this.relUser = relUser;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's own root is returned, then adds it by hand if
   * asked. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first absent id decides the error. For example, if
   * fl_fragment and view_1 are both missing, fl_fragment is reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rel_home;
      RelativeLayout relHome = ViewBindings.findChildViewById(rootView, id);
      if (relHome == null) {
        break missingId;
      }

      id = R.id.rel_user;
      RelativeLayout relUser = ViewBindings.findChildViewById(rootView, id);
      if (relUser == null) {
        break missingId;
      }

      id = R.id.tv_home_1;
      TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tv_home_2;
      TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tv_user_1;
      TextView tvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tv_user_2;
      TextView tvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, but only after
      // all nine lookups have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, flFragment, ll1, relHome, relUser,
          tvHome1, tvHome2, tvUser1, tvUser2, view1);
    }
    // id still holds the lookup that failed. Its full resource name, such as one ending in
    // "id/view_1", is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
