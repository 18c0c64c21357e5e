/*
 * Binds the comment screen's title bar layout: inflate builds music_comment_title_layout and
 * passes its root to bind. bind finds five child views by id, wraps them in an immutable binding,
 * or throws naming the first view not found.
 */
package com.component.music.databinding;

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

import com.component.music.R;

public final class MusicCommentTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusbarView;

  @NonNull
  public final ImageView viewBtnBack;

  @NonNull
  public final ImageView viewBtnMenu;

  @NonNull
  public final TextView viewSubTitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * Reached only from bind after all five lookups succeed, so no field is ever null.
   */
  private MusicCommentTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View statusbarView, @NonNull ImageView viewBtnBack, @NonNull ImageView viewBtnMenu,
      @NonNull TextView viewSubTitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.statusbarView = statusbarView;
    this.viewBtnBack = viewBtnBack;
    this.viewBtnMenu = viewBtnMenu;
    this.viewSubTitle = viewSubTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicCommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicCommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; any attach
    // happens on the next line, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.music_comment_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicCommentTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // A lookup that returns null jumps past the return to the throw below, with id left at that
    // lookup's value.
    missingId: {
      id = R.id.statusbar_view;
      // Typed only as View, so any view class under statusbar_view satisfies this lookup.
      View statusbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.view_btn_back;
      ImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      id = R.id.view_btn_menu;
      ImageView viewBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnMenu == null) {
        break missingId;
      }

      id = R.id.view_sub_title;
      TextView viewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new MusicCommentTitleLayoutBinding((LinearLayout) rootView, statusbarView, viewBtnBack,
          viewBtnMenu, viewSubTitle, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException whose message ends with the full resource name of the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
