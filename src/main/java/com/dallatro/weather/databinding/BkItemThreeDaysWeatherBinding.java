/*
 * View-binding holder for the three-day weather item. The root LinearLayout doubles as
 * homeRootView, and bind finds the inner RecyclerView below it, throwing with that id's resource
 * name if it is absent. inflate inflates bk_item_three_days_weather and binds the result.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_item_three_days_weather, looked up once in bind.
 */
public final class BkItemThreeDaysWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeRootView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  private BkItemThreeDaysWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeRootView, @NonNull RecyclerView innerRecyclerView) {
    this.rootView = rootView;
    this.homeRootView = homeRootView;
    this.innerRecyclerView = innerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.bk_item_three_days_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemThreeDaysWeatherBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // homeRootView is the root itself, so no lookup is needed and it cannot be missing; rootView
      // and homeRootView end up as the same object. A root that is not a LinearLayout fails here,
      // before any lookup.
      LinearLayout homeRootView = (LinearLayout) rootView;

      // This is the only lookup, so any missing-view error from this bind names innerRecyclerView.
      id = R.id.innerRecyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      return new BkItemThreeDaysWeatherBinding((LinearLayout) rootView, homeRootView, innerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
