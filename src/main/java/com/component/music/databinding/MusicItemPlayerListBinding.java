/*
 * Binds one row of the player list: a container, a Lottie animation view and two text views.
 * inflate creates music_item_player_list, attaches it when asked and calls bind, which resolves
 * four ids and either builds the binding or throws naming the first missing one.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.component.music.R;

public final class MusicItemPlayerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemRootView;

  /**
   * A LottieAnimationView from the Lottie library, looked up like the plain widgets.
   */
  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView viewItemTitle;

  /**
   * Called only by bind once all four children are found, so each field is non-null.
   */
  private MusicItemPlayerListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRootView, @NonNull LottieAnimationView playLottie,
      @NonNull TextView progressView, @NonNull TextView viewItemTitle) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.playLottie = playLottie;
    this.progressView = progressView;
    this.viewItemTitle = viewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row correct layout params from that
    // parent without adding it, leaving placement to whatever container owns the row.
    View root = inflater.inflate(R.layout.music_item_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemPlayerListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each null result breaks here with id naming that view, skipping the return; there are four
    // lookups in order, from item_root_view to view_item_title.
    missingId: {
      id = R.id.item_root_view;
      RelativeLayout itemRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.play_lottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.progress_view;
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.view_item_title;
      TextView viewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTitle == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException after the
      // lookups pass.
      return new MusicItemPlayerListBinding((LinearLayout) rootView, itemRootView, playLottie,
          progressView, viewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
