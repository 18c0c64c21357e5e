/*
 * Binds the views of the life holder ad item layout. inflate turns the layout resource into a view
 * tree and hands it to bind. bind casts the root to the ad container, looks up the required
 * default child by ID and wraps both in a final holder. The root and commAdContainer fields hold
 * the same object, because the layout's root is itself the container.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.BkAdRelativeLayoutContainer;
import com.module.livinindex.R;

/**
 * ViewBinding绑定类
 */
public final class BkViewLifeHolderItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final BkAdRelativeLayoutContainer rootView;

  @NonNull
  public final BkAdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  private BkViewLifeHolderItemAdLayoutBinding(@NonNull BkAdRelativeLayoutContainer rootView,
      @NonNull BkAdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public BkAdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static BkViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that bind receives the layout's own root
    // rather than the parent, and attaching is then done by hand below. The parent is still passed
    // so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.bk_view_life_holder_item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkViewLifeHolderItemAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every missing-view check jump to one shared error path. id always
    // holds the ID of the last view looked up, so the message names the view that was absent.
    missingId: {
      // The root view itself serves as the container, so no lookup is needed, and a root of
      // another type fails here with a ClassCastException.
      BkAdRelativeLayoutContainer commAdContainer = (BkAdRelativeLayoutContainer) rootView;

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      return new BkViewLifeHolderItemAdLayoutBinding((BkAdRelativeLayoutContainer) rootView,
          commAdContainer, viewDefault);
    }
    // Reached only through break. Turns the numeric ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
