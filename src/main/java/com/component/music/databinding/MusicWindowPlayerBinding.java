/*
 * Binds the music_window_player layout, a FrameLayout root holding a MusicJukeBoxViewSmall and a
 * MusicWindowTrash. inflate produces the view tree and passes it to bind, which looks up the
 * jukebox child first and the trash child second. The binding is created only when both exist, and
 * the first missing one, in that order, is named in the NullPointerException that is thrown.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;
import com.component.music.view.MusicJukeBoxViewSmall;
import com.component.music.view.MusicWindowTrash;

public final class MusicWindowPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MusicJukeBoxViewSmall musicWindowJuke;

  @NonNull
  public final MusicWindowTrash musicWindowTrash;

  private MusicWindowPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull MusicJukeBoxViewSmall musicWindowJuke, @NonNull MusicWindowTrash musicWindowTrash) {
    this.rootView = rootView;
    this.musicWindowJuke = musicWindowJuke;
    this.musicWindowTrash = musicWindowTrash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicWindowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicWindowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params; attaching happens through addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.music_window_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicWindowPlayerBinding bind(@NonNull View rootView) {
    // id holds the first child ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.music_window_juke;
      MusicJukeBoxViewSmall musicWindowJuke = ViewBindings.findChildViewById(rootView, id);
      if (musicWindowJuke == null) {
        break missingId;
      }

      id = R.id.music_window_trash;
      MusicWindowTrash musicWindowTrash = ViewBindings.findChildViewById(rootView, id);
      if (musicWindowTrash == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new MusicWindowPlayerBinding((FrameLayout) rootView, musicWindowJuke,
          musicWindowTrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
