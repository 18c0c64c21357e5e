/*
 * Builds the view holder for the bk_item_home_45day_weather_new layout: inflate creates the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind finds each of the five
 * required children by id, casts the root, and stores all six views in final fields. After that,
 * callers reach views through those fields instead of repeated findViewById calls. A missing child
 * fails at once with a NullPointerException that names it.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dallatro.weather.R;

public final class BkItemHome45dayWeatherNewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind fills it by casting the inflated root, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private BkItemHome45dayWeatherNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout container,
      @NonNull LottieAnimationView lottieView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.container = container;
    this.lottieView = lottieView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkItemHome45dayWeatherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemHome45dayWeatherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params that match parent's
    // type while the attach happens in the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bk_item_home_45day_weather_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemHome45dayWeatherNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it holds the first missing id, checked in the
    // order ad_container, container, lottieView, title, zanContainer.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BkItemHome45dayWeatherNewBinding((ConstraintLayout) rootView, adContainer,
          container, lottieView, title, zanContainer);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <pkg>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
