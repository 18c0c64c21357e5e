/*
 * Binds the bk_item_home_weather_list layout: a ConstraintLayout root with four required children.
 * inflate builds and optionally attaches the tree, then calls bind, which finds each child by id
 * in a fixed order and stores it in a final field. A missing child throws a NullPointerException
 * naming its id; a wrong root type throws ClassCastException.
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

import com.dallatro.weather.R;

public final class BkItemHomeWeatherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private BkItemHomeWeatherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout container, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.container = container;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; addView runs solely when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bk_item_home_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemHomeWeatherListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Checks ad_container, container, title, zanContainer in that order; id keeps the first one
    // missing.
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

      // Reached only when all four children exist; the cast requires a ConstraintLayout root.
      return new BkItemHomeWeatherListBinding((ConstraintLayout) rootView, adContainer, container,
          title, zanContainer);
    }
    // getResourceName gives the full resource name, so the message shows which id is absent rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
