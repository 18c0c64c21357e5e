/*
 * Wraps the item_warn_view layout, whose root is itself the only bound view: one ImageView exposed
 * both through getRoot and as ivIcon. inflate builds it and bind casts the root directly, with no
 * id lookup.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.component.music.R;

public final class ItemWarnViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemWarnViewBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnViewBinding bind(@NonNull View rootView) {
    // No lookup can fail here, so this explicit check is the only null guard; it reports the
    // parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root itself, so a root of another type throws ClassCastException here
    // instead of a missing-view error.
    ImageView ivIcon = (ImageView) rootView;

    return new ItemWarnViewBinding((ImageView) rootView, ivIcon);
  }
}
