/*
 * Inflates or wraps bk_layout_item_place_holder_holder. Its binding holds only the FrameLayout
 * root, so bind does no child lookups; it checks the root for null and then wraps it.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallatro.weather.R;

/**
 * Holds the (childless) root of bk_layout_item_place_holder_holder.
 */
public final class BkLayoutItemPlaceHolderHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BkLayoutItemPlaceHolderHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.bk_layout_item_place_holder_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemPlaceHolderHolderBinding bind(@NonNull View rootView) {
    // This is an explicit check, because no id lookup exists to fail first; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the root to be a FrameLayout.
    return new BkLayoutItemPlaceHolderHolderBinding((FrameLayout) rootView);
  }
}
