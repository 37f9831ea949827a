/*
 * Wraps an inflated adapter_item_music_song_1_2 layout with typed references to ivMusicScenes, two
 * RelativeLayouts and viewSelect. The inflate overloads build the view tree and hand it to bind,
 * which checks each required child by id and passes them to the private constructor; callers then
 * use the public fields and getRoot.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class AdapterItemMusicSong12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicScenes;

  /**
   * Holds the root itself: bind casts rootView instead of searching for a child, so rel and
   * getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relMusicSong;

  @NonNull
  public final View viewSelect;

  private AdapterItemMusicSong12Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMusicScenes, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relMusicSong, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivMusicScenes = ivMusicScenes;
    this.rel = rel;
    this.relMusicSong = relMusicSong;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMusicSong12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMusicSong12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without adding the view; it is added
    // below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_music_song_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMusicSong12Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_music_scenes;
      ImageView ivMusicScenes = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicScenes == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException even if rel_music_song and view_select exist.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_music_song;
      RelativeLayout relMusicSong = ViewBindings.findChildViewById(rootView, id);
      if (relMusicSong == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new AdapterItemMusicSong12Binding((RelativeLayout) rootView, ivMusicScenes, rel,
          relMusicSong, viewSelect);
    }
    // If view_select is absent, id still holds R.id.view_select and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
