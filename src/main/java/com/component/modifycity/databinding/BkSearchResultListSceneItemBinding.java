/*
 * Gives typed access to a result row from bk_search_result_list_scene_item: a tag container, two
 * text views and the root RelativeLayout, which appears both as getRoot() and as
 * llSearchResultSceneRoot. inflate creates the tree and passes its root to bind, and bind can also
 * wrap an existing tree. bind searches for the three child views in a fixed order and builds the
 * binding only when all of them are found.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.TsFontSizeTextView;
import com.component.modifycity.R;

public final class BkSearchResultListSceneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  /**
   * Always the same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final RelativeLayout llSearchResultSceneRoot;

  @NonNull
  public final TsFontSizeTextView tvSceneName;

  @NonNull
  public final TsFontSizeTextView tvScenicLocation;

  private BkSearchResultListSceneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull RelativeLayout llSearchResultSceneRoot,
      @NonNull TsFontSizeTextView tvSceneName, @NonNull TsFontSizeTextView tvScenicLocation) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.llSearchResultSceneRoot = llSearchResultSceneRoot;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bk_search_result_list_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkSearchResultListSceneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so a root that lacks both this container and a text view reports
      // ll_scenic_tags_layout.
      id = R.id.ll_scenic_tags_layout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      // This cast comes after the first lookup. A root that is not a RelativeLayout and also lacks
      // the tag container therefore ends in the NullPointerException below, not in a
      // ClassCastException.
      RelativeLayout llSearchResultSceneRoot = (RelativeLayout) rootView;

      id = R.id.tv_scene_name;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException on assignment instead of being treated as missing.
      TsFontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_location;
      TsFontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      return new BkSearchResultListSceneItemBinding((RelativeLayout) rootView, llScenicTagsLayout,
          llSearchResultSceneRoot, tvSceneName, tvScenicLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
