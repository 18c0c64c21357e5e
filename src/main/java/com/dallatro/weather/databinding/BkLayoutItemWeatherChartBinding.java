/*
 * Inflates or wraps bk_layout_item_weather_chart, whose root is a FrameLayout with one required
 * FrameLayout child, item_chart_fragment_container. Both inflate overloads end in bind, which
 * looks up that child once and throws an error naming it if it is absent.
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
import com.dallatro.weather.R;

/**
 * Holds the views of bk_layout_item_weather_chart, looked up once in bind.
 */
public final class BkLayoutItemWeatherChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemChartFragmentContainer;

  private BkLayoutItemWeatherChartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemChartFragmentContainer) {
    this.rootView = rootView;
    this.itemChartFragmentContainer = itemChartFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root; the caller supplies
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bk_layout_item_weather_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_chart_fragment_container;
      FrameLayout itemChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChartFragmentContainer == null) {
        break missingId;
      }

      // The root and the child are both FrameLayouts; the cast fails if the inflated root is of
      // another type.
      return new BkLayoutItemWeatherChartBinding((FrameLayout) rootView, itemChartFragmentContainer);
    }
    // This is reached only when item_chart_fragment_container was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
