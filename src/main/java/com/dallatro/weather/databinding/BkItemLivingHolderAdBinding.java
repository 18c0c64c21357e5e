/*
 * View-binding holder for an ad slot item. bind looks up a default view and then an ad container
 * below a FrameLayout root, and returns typed references or throws naming the first id it could
 * not find. inflate inflates bk_item_living_holder_ad, binds the result and, if asked, adds the
 * root to a parent.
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
import com.comm.common_sdk.widget.BkAdRelativeLayoutContainer;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_item_living_holder_ad, looked up once in bind.
 */
public final class BkItemLivingHolderAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final BkAdRelativeLayoutContainer commAdContainer;

  /**
   * Both children are non-null here, since bind only reaches this call after both lookups succeed.
   */
  private BkItemLivingHolderAdBinding(@NonNull FrameLayout rootView, @NonNull View viewDefault, @NonNull BkAdRelativeLayoutContainer commAdContainer) {
    this.rootView = rootView;
    this.viewDefault = viewDefault;
    this.commAdContainer = commAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout width and height are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.bk_item_living_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemLivingHolderAdBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.viewDefault;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.commAdContainer;
      // The generic lookup is cast to the field's type when assigned, so a view with this id that
      // is of another class fails here with ClassCastException.
      BkAdRelativeLayoutContainer commAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (commAdContainer == null) {
        break missingId;
      }

      return new BkItemLivingHolderAdBinding((FrameLayout) rootView, viewDefault, commAdContainer);
    }
    // Reached only through a break; id still holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
