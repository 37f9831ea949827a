/*
 * Holds the views of the adapter_item_music_song_1_1 layout: an ImageView, the root RelativeLayout
 * (also exposed as rel), a nested RelativeLayout and a plain View. inflate builds the tree and
 * hands it to bind. bind checks the three children in order, iv_music_scenes, rel_music_song and
 * view_select, stops at the first one absent and throws with its name. getRoot and rel return the
 * same object.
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

public final class AdapterItemMusicSong11Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicScenes;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relMusicSong;

  @NonNull
  public final View viewSelect;

  private AdapterItemMusicSong11Binding(@NonNull RelativeLayout rootView,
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
  public static AdapterItemMusicSong11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMusicSong11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_music_song_1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMusicSong11Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of missingId with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_music_scenes;
      ImageView ivMusicScenes = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicScenes == null) {
        break missingId;
      }

      // The cast comes after the first lookup. So with iv_music_scenes absent, the missing-view
      // exception is thrown before a wrong root type could raise ClassCastException.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_music_song;
      RelativeLayout relMusicSong = ViewBindings.findChildViewById(rootView, id);
      if (relMusicSong == null) {
        break missingId;
      }

      id = R.id.view_select;
      // viewSelect is typed only as View, so a view of any type carrying this id passes the check.
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new AdapterItemMusicSong11Binding((RelativeLayout) rootView, ivMusicScenes, rel,
          relMusicSong, viewSelect);
    }
    // Lookups run in order and stop at the first absent view. For example, if rel_music_song and
    // view_select are both absent, the message names rel_music_song.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
