/*
 * Binds the music_view_small_disc layout, a FrameLayout root with a single ImageView child, so
 * callers reach both through one object. The inflate overloads inflate the layout and hand it to
 * bind, which returns a binding when the view_cover child exists and otherwise throws a
 * NullPointerException naming that ID.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;

public final class MusicViewSmallDiscBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewCover;

  private MusicViewSmallDiscBinding(@NonNull FrameLayout rootView, @NonNull ImageView viewCover) {
    this.rootView = rootView;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicViewSmallDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicViewSmallDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the root is added
    // to parent afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.music_view_small_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicViewSmallDiscBinding bind(@NonNull View rootView) {
    // id holds the first child ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.view_cover;
      ImageView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MusicViewSmallDiscBinding((FrameLayout) rootView, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
