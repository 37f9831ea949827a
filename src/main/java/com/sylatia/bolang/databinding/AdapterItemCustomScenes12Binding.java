/*
 * Exposes the views of the adapter_item_custom_scenes_1_2 layout as non-null final fields. Callers
 * either use inflate, which builds the tree from that layout and forwards its root to bind, or
 * call bind on a root they already have. bind requires a RelativeLayout root and five children
 * found by id. The first one that is absent stops binding with an exception naming it.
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

public final class AdapterItemCustomScenes12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Bound from id holo and typed HaloCircleView; a different view class under that id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final HaloCircleView holo;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView scenesName;

  private AdapterItemCustomScenes12Binding(@NonNull RelativeLayout rootView,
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
  public static AdapterItemCustomScenes12Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomScenes12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_custom_scenes_1_2, parent, false);
    // Attaching happens only here, never inside the inflater call above, and needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomScenes12Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // rel is the root cast to RelativeLayout, so rel and getRoot() return the same object.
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

      // Reached only after all five lookups succeed; the root is cast a second time for the
      // rootView argument.
      return new AdapterItemCustomScenes12Binding((RelativeLayout) rootView, cardView, holo, iv,
          rel, rel1, scenesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
