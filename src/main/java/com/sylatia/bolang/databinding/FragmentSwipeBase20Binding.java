/*
 * Binds the views of the fragment_swipe_base_2_0 layout into one object of typed, non-null
 * references. Both inflate overloads build the view tree from that layout resource and pass its
 * root to bind. bind looks up each required child by id and either returns a filled instance or
 * throws, naming the first id it could not find. Callers that already hold an inflated root can
 * call bind directly. Every field is final and set once by the private constructor, so a binding
 * never changes which views it points to.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class FragmentSwipeBase20Binding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivParticle;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relCustom;

  @NonNull
  public final RelativeLayout relLightColor;

  @NonNull
  public final RelativeLayout relMode;

  /**
   * Same object as rootView: bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout topLine;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentSwipeBase20Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivLight,
      @NonNull ImageView ivOpen, @NonNull ImageView ivParticle, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relCustom,
      @NonNull RelativeLayout relLightColor, @NonNull RelativeLayout relMode,
      @NonNull RelativeLayout topLine, @NonNull TextView tvBack, @NonNull TextView tvClock,
      @NonNull TextView tvDeviceName, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivLight = ivLight;
    this.ivOpen = ivOpen;
    this.ivParticle = ivParticle;
    this.rel1 = rel1;
    this.relBottom = relBottom;
    this.relCustom = relCustom;
    this.relLightColor = relLightColor;
    this.relMode = relMode;
    this.topLine = topLine;
    this.tvBack = tvBack;
    this.tvClock = tvClock;
    this.tvDeviceName = tvDeviceName;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeBase20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters, and attaching is then done by addView. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentSwipeBase20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_base_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a lookup returns null the break
   * leaves id holding exactly that view's id. Lookups run in field order and stop at the first
   * miss; for example, if both iv_2 and tv_clock are absent, only iv_2 is reported.
   */
  @NonNull
  public static FragmentSwipeBase20Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_particle;
      ImageView ivParticle = ViewBindings.findChildViewById(rootView, id);
      if (ivParticle == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_custom;
      RelativeLayout relCustom = ViewBindings.findChildViewById(rootView, id);
      if (relCustom == null) {
        break missingId;
      }

      id = R.id.rel_light_color;
      RelativeLayout relLightColor = ViewBindings.findChildViewById(rootView, id);
      if (relLightColor == null) {
        break missingId;
      }

      id = R.id.rel_mode;
      RelativeLayout relMode = ViewBindings.findChildViewById(rootView, id);
      if (relMode == null) {
        break missingId;
      }

      // No id check here: the root itself fills this field, and the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout topLine = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new FragmentSwipeBase20Binding((RelativeLayout) rootView, iv1, iv2, iv3, ivLight,
          ivOpen, ivParticle, rel1, relBottom, relCustom, relLightColor, relMode, topLine, tvBack,
          tvClock, tvDeviceName, tvSetting);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
