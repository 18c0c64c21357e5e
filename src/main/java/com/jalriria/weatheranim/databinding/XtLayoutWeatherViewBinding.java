/*
 * Inflates or wraps the weather layout and keeps typed references to its root FrameLayout and ten
 * children. They are a shared background image, an image named lowView, and, for each of the
 * current and next slots, a frame, a background image, a gyroscope-aware back animation and a
 * front animation. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order and stops at the first one absent. All fields are final, so a binding keeps pointing at
 * the same views.
 */
package com.jalriria.weatheranim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.weatheranim.R;
import com.jalriria.weatheranim.view.XtGyroscopeLottieView;

/**
 * Holds the views of xt_layout_weather_view, looked up once in bind.
 */
public final class XtLayoutWeatherViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commonBackground;

  @NonNull
  public final XtGyroscopeLottieView curBackLottieView;

  @NonNull
  public final ImageView curBgIv;

  @NonNull
  public final FrameLayout curFlyt;

  @NonNull
  public final LottieAnimationView curForeLottieView;

  @NonNull
  public final ImageView lowView;

  @NonNull
  public final XtGyroscopeLottieView nextBackLottieView;

  @NonNull
  public final ImageView nextBgIv;

  @NonNull
  public final FrameLayout nextFlyt;

  @NonNull
  public final LottieAnimationView nextForeLottieView;

  /**
   * Private, so bind is the only caller, and it only calls after every child has been found; no
   * field is ever null.
   */
  private XtLayoutWeatherViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView commonBackground, @NonNull XtGyroscopeLottieView curBackLottieView,
      @NonNull ImageView curBgIv, @NonNull FrameLayout curFlyt,
      @NonNull LottieAnimationView curForeLottieView, @NonNull ImageView lowView,
      @NonNull XtGyroscopeLottieView nextBackLottieView, @NonNull ImageView nextBgIv,
      @NonNull FrameLayout nextFlyt, @NonNull LottieAnimationView nextForeLottieView) {
    this.rootView = rootView;
    this.commonBackground = commonBackground;
    this.curBackLottieView = curBackLottieView;
    this.curBgIv = curBgIv;
    this.curFlyt = curFlyt;
    this.curForeLottieView = curForeLottieView;
    this.lowView = lowView;
    this.nextBackLottieView = nextBackLottieView;
    this.nextBgIv = nextBgIv;
    this.nextFlyt = nextFlyt;
    this.nextForeLottieView = nextForeLottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtLayoutWeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtLayoutWeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root that bind expects. Adding it to the
    // parent afterwards attaches it just as attachToParent would, while keeping that return value.
    View root = inflater.inflate(R.layout.xt_layout_weather_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtLayoutWeatherViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so it always holds the id last tried when control leaves the
      // block.
      id = R.id.commonBackground;
      ImageView commonBackground = ViewBindings.findChildViewById(rootView, id);
      if (commonBackground == null) {
        break missingId;
      }

      id = R.id.curBackLottieView;
      // findChildViewById casts to the variable's type. A view with this id but a different class
      // fails here with ClassCastException, not at the null check.
      XtGyroscopeLottieView curBackLottieView = ViewBindings.findChildViewById(rootView, id);
      if (curBackLottieView == null) {
        break missingId;
      }

      id = R.id.curBgIv;
      ImageView curBgIv = ViewBindings.findChildViewById(rootView, id);
      if (curBgIv == null) {
        break missingId;
      }

      id = R.id.curFlyt;
      FrameLayout curFlyt = ViewBindings.findChildViewById(rootView, id);
      if (curFlyt == null) {
        break missingId;
      }

      id = R.id.curForeLottieView;
      LottieAnimationView curForeLottieView = ViewBindings.findChildViewById(rootView, id);
      if (curForeLottieView == null) {
        break missingId;
      }

      id = R.id.lowView;
      ImageView lowView = ViewBindings.findChildViewById(rootView, id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.nextBackLottieView;
      XtGyroscopeLottieView nextBackLottieView = ViewBindings.findChildViewById(rootView, id);
      if (nextBackLottieView == null) {
        break missingId;
      }

      id = R.id.nextBgIv;
      ImageView nextBgIv = ViewBindings.findChildViewById(rootView, id);
      if (nextBgIv == null) {
        break missingId;
      }

      id = R.id.nextFlyt;
      FrameLayout nextFlyt = ViewBindings.findChildViewById(rootView, id);
      if (nextFlyt == null) {
        break missingId;
      }

      id = R.id.nextForeLottieView;
      LottieAnimationView nextForeLottieView = ViewBindings.findChildViewById(rootView, id);
      if (nextForeLottieView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires the layout's root to
      // be a FrameLayout.
      return new XtLayoutWeatherViewBinding((FrameLayout) rootView, commonBackground,
          curBackLottieView, curBgIv, curFlyt, curForeLottieView, lowView, nextBackLottieView,
          nextBgIv, nextFlyt, nextForeLottieView);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name ending
    // in its entry, for example ":id/curFlyt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
