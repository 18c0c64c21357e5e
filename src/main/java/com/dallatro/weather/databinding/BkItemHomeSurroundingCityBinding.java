/*
 * Binds the bk_item_home_surrounding_city layout. inflate creates and optionally attaches the view
 * tree, and bind checks five required children and wraps them with the root. The root is stored
 * twice, once in the private rootLayout that getRoot() returns and once in the public rootView
 * field. A missing child throws a NullPointerException that names its id.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.weather.R;

public final class BkItemHomeSurroundingCityBinding implements ViewBinding {
  /**
   * This private field, not the public rootView, is what getRoot() returns; both hold the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconAudio;

  /**
   * Despite its type and name, this is the root itself rather than a child, so rootView ==
   * getRoot() holds after bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private BkItemHomeSurroundingCityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout container,
      @NonNull ImageView iconAudio, @NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.container = container;
    this.iconAudio = iconAudio;
    this.rootView = rootView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BkItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bk_item_home_surrounding_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemHomeSurroundingCityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookup order is ad_container, container, icon_audio, then title and zanContainer; id holds
    // the first one found missing.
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

      id = R.id.icon_audio;
      ImageView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      // Casting the root here, between lookups, means a non-ConstraintLayout root throws
      // ClassCastException only after the first three children are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // The first argument becomes the private root and rootLayout becomes the public rootView
      // field; both are the same cast of the inflated root.
      return new BkItemHomeSurroundingCityBinding((ConstraintLayout) rootView, adContainer,
          container, iconAudio, rootLayout, title, zanContainer);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
