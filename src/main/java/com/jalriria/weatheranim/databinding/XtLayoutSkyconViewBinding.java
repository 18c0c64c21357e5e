/*
 * Inflates or wraps the skycon layout and keeps typed references to its root FrameLayout and its
 * one Lottie animation view. Both inflate overloads inflate without attaching, add the root to the
 * parent themselves when asked, and end in bind. bind finds the child by id once and throws at
 * once if it is absent.
 */
package com.jalriria.weatheranim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.weatheranim.R;

/**
 * Holds the views of xt_layout_skycon_view, looked up once in bind.
 */
public final class XtLayoutSkyconViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private XtLayoutSkyconViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtLayoutSkyconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtLayoutSkyconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.xt_layout_skycon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtLayoutSkyconViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; binding any other kind of view
      // throws ClassCastException.
      return new XtLayoutSkyconViewBinding((FrameLayout) rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, for example one ending in
    // ":id/lottieView", so the broken layout can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
