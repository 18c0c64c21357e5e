/*
 * Binds the views of the music_view_cover_pager_content layout: a LinearLayout root holding a
 * FrameLayout and two ImageViews. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view to bind directly. bind looks
 * up each child by ID and either returns a binding with all three references filled or throws.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;

public final class MusicViewCoverPagerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout coverFrameLayout;

  @NonNull
  public final ImageView viewDiseBg;

  @NonNull
  public final ImageView viewDiseCover;

  private MusicViewCoverPagerContentBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout coverFrameLayout,
      @NonNull ImageView viewDiseBg,
      @NonNull ImageView viewDiseCover) {
    this.rootView = rootView;
    this.coverFrameLayout = coverFrameLayout;
    this.viewDiseBg = viewDiseBg;
    this.viewDiseCover = viewDiseCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicViewCoverPagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicViewCoverPagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching is done below only on request, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.music_view_cover_pager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicViewCoverPagerContentBinding bind(@NonNull View rootView) {
    // id holds the first child ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.cover_frame_layout;
      FrameLayout coverFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverFrameLayout == null) {
        break missingId;
      }

      id = R.id.view_dise_bg;
      ImageView viewDiseBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDiseBg == null) {
        break missingId;
      }

      id = R.id.view_dise_cover;
      ImageView viewDiseCover = ViewBindings.findChildViewById(rootView, id);
      if (viewDiseCover == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of
      // returning a binding.
      return new MusicViewCoverPagerContentBinding((LinearLayout) rootView, coverFrameLayout,
          viewDiseBg, viewDiseCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
