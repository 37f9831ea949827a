/*
 * Gives typed access to the adapter_item_music_scenes_0_1 layout: its root, a nested
 * RelativeLayout and a TextView. inflate creates the tree and delegates to bind. bind finds
 * rel_music_scenes and then tv_music_scenes, and either returns the binding or throws for the
 * first one absent. rel and getRoot return the same object, since bind sets rel from the root
 * rather than from a lookup.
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

public final class AdapterItemMusicScenes01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relMusicScenes;

  @NonNull
  public final TextView tvMusicScenes;

  private AdapterItemMusicScenes01Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relMusicScenes,
      @NonNull TextView tvMusicScenes) {
    this.rootView = rootView;
    this.rel = rel;
    this.relMusicScenes = relMusicScenes;
    this.tvMusicScenes = tvMusicScenes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMusicScenes01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMusicScenes01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_music_scenes_0_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMusicScenes01Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of missingId with id still holding the missing view's id.
    int id;
    missingId: {
      // Taking rel from the root and casting before the lookups means a non-RelativeLayout root
      // fails with ClassCastException before any id check.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_music_scenes;
      RelativeLayout relMusicScenes = ViewBindings.findChildViewById(rootView, id);
      if (relMusicScenes == null) {
        break missingId;
      }

      id = R.id.tv_music_scenes;
      TextView tvMusicScenes = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicScenes == null) {
        break missingId;
      }

      return new AdapterItemMusicScenes01Binding((RelativeLayout) rootView, rel, relMusicScenes,
          tvMusicScenes);
    }
    // When rel_music_scenes is absent, the second lookup never runs, so the message names
    // rel_music_scenes even if tv_music_scenes is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
