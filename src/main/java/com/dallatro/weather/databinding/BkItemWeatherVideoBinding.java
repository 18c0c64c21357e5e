/*
 * Inflates or wraps the bk_item_weather_video layout and keeps typed references to its
 * LinearLayout root and to two FrameLayout children, videoContainer and zanContainer. Both inflate
 * overloads end in bind. bind looks up each child by id and builds the immutable holder, so a
 * binding exists only when both children were found.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_item_weather_video, looked up once in bind.
 */
public final class BkItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout zanContainer;

  private BkItemWeatherVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout videoContainer, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater builds no layout params for the root, and the caller
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a given parent supply layout params. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bk_item_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemWeatherVideoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The cast requires the inflated root to be
      // a LinearLayout; otherwise a ClassCastException is thrown.
      return new BkItemWeatherVideoBinding((LinearLayout) rootView, videoContainer, zanContainer);
    }
    // Example: if videoContainer is found but zanContainer is null, id is left at
    // R.id.zanContainer, and the message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
