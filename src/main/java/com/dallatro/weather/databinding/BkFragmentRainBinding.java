/*
 * View-binding holder for the rain screen layout. inflate inflates bk_fragment_rain, and bind
 * looks up the four required children by id, returning typed references or throwing when any of
 * them is absent. The root must be a FrameLayout, since bind casts it. After construction the
 * holder only stores references and does no further work.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.recyclerview.TsParentRecyclerView;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_fragment_rain, looked up once in bind.
 */
public final class BkFragmentRainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vRoot;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final View weatherPlaceholderLeft;

  @NonNull
  public final TsParentRecyclerView recyclerView;

  /**
   * Only bind calls this, and only after all four lookups have succeeded.
   */
  private BkFragmentRainBinding(@NonNull FrameLayout rootView, @NonNull View vRoot, @NonNull LottieAnimationView lottie, @NonNull View weatherPlaceholderLeft, @NonNull TsParentRecyclerView recyclerView) {
    this.rootView = rootView;
    this.vRoot = vRoot;
    this.lottie = lottie;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkFragmentRainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkFragmentRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so the parent's LayoutParams still come
    // from the root's attributes; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bk_fragment_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkFragmentRainBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.v_root;
      // The lookups run in this fixed order, so when several children are absent the error names
      // the first one in this order.
      View vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.weather_placeholder_left;
      View weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      TsParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new BkFragmentRainBinding((FrameLayout) rootView, vRoot, lottie, weatherPlaceholderLeft, recyclerView);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
