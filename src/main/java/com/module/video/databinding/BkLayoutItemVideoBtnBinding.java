/*
 * Holds the views of one button entry. inflate reads the layout without attaching it and adds it
 * to the parent only if asked. bind then looks up the text view and wraps the root. Because the
 * root is the entry frame, rootView and videoItemBtnRoot are the same object.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.video.R;

/**
 * Views of bk_layout_item_video_btn: one entry of the video page's button row.
 */
public final class BkLayoutItemVideoBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoItemBtnRoot;

  @NonNull
  public final TextView videoItemBtnText;

  private BkLayoutItemVideoBtnBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout videoItemBtnRoot,
      @NonNull TextView videoItemBtnText) {
    this.rootView = rootView;
    this.videoItemBtnRoot = videoItemBtnRoot;
    this.videoItemBtnText = videoItemBtnText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.bk_layout_item_video_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemVideoBtnBinding bind(@NonNull View rootView) {
    int id = R.id.video_item_btn_text;
    TextView videoItemBtnText = ViewBindings.findChildViewById(rootView, id);
    if (videoItemBtnText == null) {
      // A layout without video_item_btn_text fails here, with the resource name in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is the entry itself.
    FrameLayout root = (FrameLayout) rootView;
    return new BkLayoutItemVideoBtnBinding(root, root, videoItemBtnText);
  }
}
