/*
 * Binds the music_trash_window layout: a RelativeLayout root containing an ImageView, a
 * MusicFanLayout and a TextView. inflate creates the tree and calls bind, which looks the children
 * up in a fixed order and throws, naming the first one absent. viewMusicMiniLayout is not looked
 * up; it is the root itself, so it and getRoot return one object.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;
import com.component.music.view.MusicFanLayout;

public final class MusicTrashWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView musicIcTrash;

  @NonNull
  public final MusicFanLayout musicTrashView;

  @NonNull
  public final TextView musicTvTrash;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout viewMusicMiniLayout;

  private MusicTrashWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView musicIcTrash, @NonNull MusicFanLayout musicTrashView,
      @NonNull TextView musicTvTrash, @NonNull RelativeLayout viewMusicMiniLayout) {
    this.rootView = rootView;
    this.musicIcTrash = musicIcTrash;
    this.musicTrashView = musicTrashView;
    this.musicTvTrash = musicTvTrash;
    this.viewMusicMiniLayout = viewMusicMiniLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicTrashWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicTrashWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent is honoured by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.music_trash_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicTrashWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if music_ic_trash is present but music_trash_view is absent, the message names
    // music_trash_view and music_tv_trash is never checked.
    missingId: {
      id = R.id.music_ic_trash;
      ImageView musicIcTrash = ViewBindings.findChildViewById(rootView, id);
      if (musicIcTrash == null) {
        break missingId;
      }

      id = R.id.music_trash_view;
      // The generic lookup casts to MusicFanLayout. A view with this id of another class raises
      // ClassCastException here rather than the missing-view error.
      MusicFanLayout musicTrashView = ViewBindings.findChildViewById(rootView, id);
      if (musicTrashView == null) {
        break missingId;
      }

      id = R.id.music_tv_trash;
      TextView musicTvTrash = ViewBindings.findChildViewById(rootView, id);
      if (musicTvTrash == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a RelativeLayout fails here
      // only after all three children have been found.
      RelativeLayout viewMusicMiniLayout = (RelativeLayout) rootView;

      return new MusicTrashWindowBinding((RelativeLayout) rootView, musicIcTrash, musicTrashView,
          musicTvTrash, viewMusicMiniLayout);
    }
    // Only a break reaches this point. The int id is turned into its resource name so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
