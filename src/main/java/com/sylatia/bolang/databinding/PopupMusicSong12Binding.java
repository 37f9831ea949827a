/*
 * Binds the popup_music_song_1_2 layout to eight typed child views and its RelativeLayout root.
 * inflate creates the tree and forwards the root to bind. bind looks up each child by id in a
 * fixed order and either builds the holder with all eight or throws at the first absent one. The
 * object stores only these final references for callers to use.
 */
package com.sylatia.bolang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylatia.bolang.R;

/**
 * Only bind creates instances, via the private constructor; the fields never change afterwards.
 */
public final class PopupMusicSong12Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GridView musicSong;

  @NonNull
  public final RelativeLayout rel8;

  @NonNull
  public final RelativeLayout relVoice;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View view1;

  /**
   * Assigns the arguments directly; the non-null guarantee comes from bind, which calls this only
   * after all lookups succeed.
   */
  private PopupMusicSong12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull GridView musicSong, @NonNull RelativeLayout rel8, @NonNull RelativeLayout relVoice,
      @NonNull SeekBar sbVoice, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.musicSong = musicSong;
    this.rel8 = rel8;
    this.relVoice = relVoice;
    this.sbVoice = sbVoice;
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
  public static PopupMusicSong12Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusicSong12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params because attachToRoot is false; attaching is
    // done below on request, keeping the layout's own root as bind's argument.
    View root = inflater.inflate(R.layout.popup_music_song_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusicSong12Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on a null result the break carries the failing id to
    // the throw below. Later children are not searched, so one missing id is reported at a time.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.music_song;
      GridView musicSong = ViewBindings.findChildViewById(rootView, id);
      if (musicSong == null) {
        break missingId;
      }

      id = R.id.rel_8;
      RelativeLayout rel8 = ViewBindings.findChildViewById(rootView, id);
      if (rel8 == null) {
        break missingId;
      }

      id = R.id.rel_voice;
      RelativeLayout relVoice = ViewBindings.findChildViewById(rootView, id);
      if (relVoice == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbVoice == null) {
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

      // Arguments must match the constructor order. tvCancel and tvConfirm share the TextView
      // type, and rel8 and relVoice share RelativeLayout, so swapping either pair would compile
      // but bind the wrong views.
      return new PopupMusicSong12Binding((RelativeLayout) rootView, ivClose, musicSong, rel8,
          relVoice, sbVoice, tvCancel, tvConfirm, view1);
    }
    // Example: if tv_cancel is missing while the five earlier views exist, id holds
    // R.id.tv_cancel, and the message ends with package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
