/*
 * Wraps the home_item_sticky_head layout, whose root is a FrameLayout holding a text view, and
 * exposes both as final fields. Both inflate overloads go through bind, which resolves the text
 * view and throws if it is absent, so each instance bind builds has non-null views.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;

public final class HomeItemStickyHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvStickyHead;

  private HomeItemStickyHeadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull TextView tvStickyHead) {
    this.rootView = rootView;
    this.fl = fl;
    this.tvStickyHead = tvStickyHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStickyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStickyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params; attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_sticky_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStickyHeadBinding bind(@NonNull View rootView) {
    // fl and rootView end up as the same FrameLayout object; the cast fails with a
    // ClassCastException if the root is another view type.
    FrameLayout fl = (FrameLayout) rootView;

    int id = R.id.tv_sticky_head;
    TextView tvStickyHead = ViewBindings.findChildViewById(rootView, id);
    if (tvStickyHead == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeItemStickyHeadBinding((FrameLayout) rootView, fl, tvStickyHead);
  }
}
