/*
 * Binds the dialog2_music_song layout, a GridView, three TextViews and a plain View, to typed
 * fields under a RelativeLayout root. Both inflate overloads build the tree and call bind. bind
 * checks music_song, tv_1, tv_cancel, tv_confirm and view_1 in that order and stops at the first
 * gap with a NullPointerException naming that id. Construction happens only when every lookup
 * succeeded.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class Dialog2MusicSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView musicSong;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View view1;

  private Dialog2MusicSongBinding(@NonNull RelativeLayout rootView, @NonNull GridView musicSong,
      @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View view1) {
    this.rootView = rootView;
    this.musicSong = musicSong;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog2MusicSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog2MusicSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps the returned view as the dialog
    // root while still giving it params from parent. A true attachToParent requires parent to be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog2_music_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog2MusicSongBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.music_song;
      // If music_song is absent the other four ids are not checked, and the message names
      // music_song.
      GridView musicSong = ViewBindings.findChildViewById(rootView, id);
      if (musicSong == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; a different root fails here after
      // all lookups pass.
      return new Dialog2MusicSongBinding((RelativeLayout) rootView, musicSong, tv1, tvCancel,
          tvConfirm, view1);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
