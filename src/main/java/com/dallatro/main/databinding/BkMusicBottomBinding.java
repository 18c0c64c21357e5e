package com.dallatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.main.R;

/**
 * Typed handle to the music controls in bk_music_bottom. Every field is non-null once an instance
 * exists.
 */
public final class BkMusicBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPalyPause;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout lyPlay;

  private BkMusicBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPalyPause, @NonNull ImageView ivPrev, @NonNull LinearLayout lyPlay) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPalyPause = ivPalyPause;
    this.ivPrev = ivPrev;
    this.lyPlay = lyPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMusicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkMusicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bk_music_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the layout's root; inside bk_activity_weather_main that is the include with ID
   * music_bottom.
   */
  @NonNull
  public static BkMusicBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks to the throw below with id set to that view's ID.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_paly_pause;
      ImageView ivPalyPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPalyPause == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ly_play;
      LinearLayout lyPlay = ViewBindings.findChildViewById(rootView, id);
      if (lyPlay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BkMusicBottomBinding((LinearLayout) rootView, ivNext, ivPalyPause, ivPrev, lyPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
