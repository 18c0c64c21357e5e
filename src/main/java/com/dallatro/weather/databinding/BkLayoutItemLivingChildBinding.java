/*
 * Inflates or wraps bk_layout_item_living_child and holds typed references to its root and three
 * required children: the livingItemChildIv image and the textDesc and livingItemDetails texts. The
 * root itself is exposed twice, as rootView and as layoutContainer, so bind performs three id
 * lookups, not four. Both inflate overloads end in bind, which builds the immutable holder only
 * when every lookup succeeds.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_layout_item_living_child, looked up once in bind.
 */
public final class BkLayoutItemLivingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same LinearLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ImageView livingItemChildIv;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView livingItemDetails;

  private BkLayoutItemLivingChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContainer, @NonNull ImageView livingItemChildIv, @NonNull TextView textDesc, @NonNull TextView livingItemDetails) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.livingItemChildIv = livingItemChildIv;
    this.textDesc = textDesc;
    this.livingItemDetails = livingItemDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bk_layout_item_living_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemLivingChildBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // layoutContainer is the root cast directly, not found by id, so it needs no null check. A
      // root that is not a LinearLayout fails here with a ClassCastException before any lookup
      // runs.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // The checks run in the order image, textDesc, livingItemDetails; the first absent one is
      // the id reported.
      id = R.id.livingItemChildIv;
      ImageView livingItemChildIv = ViewBindings.findChildViewById(rootView, id);
      if (livingItemChildIv == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.livingItemDetails;
      TextView livingItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDetails == null) {
        break missingId;
      }

      // The same object is passed as both rootView and layoutContainer.
      return new BkLayoutItemLivingChildBinding((LinearLayout) rootView, layoutContainer, livingItemChildIv, textDesc, livingItemDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
