/*
 * Holds the news row's views. bind does no child lookup, so rootView and layoutContainer are the
 * same frame, and the only failure is a root that is not a FrameLayout.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.video.R;

/**
 * Views of bk_video_item_news: the news row, whose container takes the news module's list.
 */
public final class BkVideoItemNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  private BkVideoItemNewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to the parent only when attachToParent is
    // true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.bk_video_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkVideoItemNewsBinding bind(@NonNull View rootView) {
    // The root is the container itself.
    FrameLayout root = (FrameLayout) rootView;
    // One object fills both fields, so getRoot and layoutContainer return the same view.
    return new BkVideoItemNewsBinding(root, root);
  }
}
