/*
 * Binds layout adapter_item_time_scenes_1_2: a RelativeLayout root holding a CardView, a
 * HaloCircleView, an ImageView, rel_1 and scenes_name. inflate builds the tree and calls bind.
 * bind looks up five children by id in order and then builds the binding, and the thrown exception
 * names the first absent id. The fields rel and rootView refer to the same root view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.HaloCircleView;

public final class AdapterItemTimeScenes12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final HaloCircleView holo;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as rootView, taken from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView scenesName;

  private AdapterItemTimeScenes12Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull HaloCircleView holo, @NonNull ImageView iv,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1, @NonNull TextView scenesName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.holo = holo;
    this.iv = iv;
    this.rel = rel;
    this.rel1 = rel1;
    this.scenesName = scenesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTimeScenes12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTimeScenes12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching follows attachToParent alone. A true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.adapter_item_time_scenes_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTimeScenes12Binding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Example: if card_view is found but holo is not, id is R.id.holo at the break, and iv,
      // rel_1 and scenes_name are never looked up.
      id = R.id.holo;
      HaloCircleView holo = ViewBindings.findChildViewById(rootView, id);
      if (holo == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rel is the root itself, so it is cast instead of searched, because findChildViewById
      // checks only descendants and would not match the root's own id. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.scenes_name;
      TextView scenesName = ViewBindings.findChildViewById(rootView, id);
      if (scenesName == null) {
        break missingId;
      }

      return new AdapterItemTimeScenes12Binding((RelativeLayout) rootView, cardView, holo, iv, rel,
          rel1, scenesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
