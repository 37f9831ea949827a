/*
 * Wraps the adapter_item_music_song_0_3 layout: its root RelativeLayout, exposed both by getRoot
 * and as rel, and one required nested RelativeLayout. inflate builds the tree and calls bind,
 * which returns the holder if rel_music_song is present and otherwise throws naming that id.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

public final class AdapterItemMusicSong03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relMusicSong;

  private AdapterItemMusicSong03Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relMusicSong) {
    this.rootView = rootView;
    this.rel = rel;
    this.relMusicSong = relMusicSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMusicSong03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMusicSong03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView then attaches
    // the root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_music_song_0_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMusicSong03Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of missingId with id still holding the missing view's id.
    int id;
    missingId: {
      // Casting the root as rel before the lookup means a root that is not a RelativeLayout throws
      // ClassCastException first.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_music_song;
      RelativeLayout relMusicSong = ViewBindings.findChildViewById(rootView, id);
      if (relMusicSong == null) {
        break missingId;
      }

      return new AdapterItemMusicSong03Binding((RelativeLayout) rootView, rel, relMusicSong);
    }
    // rel_music_song is the only id searched for, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
