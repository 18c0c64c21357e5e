/*
 * Binds the music_player_window layout: a FrameLayout root holding one required
 * MusicJukeBoxViewSmall. inflate builds the tree and calls bind, which either returns both
 * references or throws, naming the missing child.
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

public final class MusicPlayerWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MusicJukeBoxViewSmall musicWindowJuke;

  private MusicPlayerWindowBinding(@NonNull FrameLayout rootView,
      @NonNull MusicJukeBoxViewSmall musicWindowJuke) {
    this.rootView = rootView;
    this.musicWindowJuke = musicWindowJuke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.music_player_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.music_window_juke;
      // The generic lookup casts to MusicJukeBoxViewSmall, so a view with this id of another class
      // fails with ClassCastException instead of the missing-view error.
      MusicJukeBoxViewSmall musicWindowJuke = ViewBindings.findChildViewById(rootView, id);
      if (musicWindowJuke == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast after the child has been found.
      return new MusicPlayerWindowBinding((FrameLayout) rootView, musicWindowJuke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
