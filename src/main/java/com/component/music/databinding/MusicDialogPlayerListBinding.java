/*
 * Binds the player-list dialog, which has two RecyclerViews, two sections and two plain marker
 * views, into one immutable object. inflate creates music_dialog_player_list, attaches it when
 * asked and hands the root to bind. bind resolves nine ids in a fixed order, fails on the first
 * one missing and builds the binding through its private constructor.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;

public final class MusicDialogPlayerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a RelativeLayout here, whereas the alarm dialog binds the same btn_close id as a
   * TextView.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout lyCurrent;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyTop;

  /**
   * A separate id from recycler_view below, so the two lists are distinct views and either one
   * missing fails bind.
   */
  @NonNull
  public final RecyclerView recyclerHistoryView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any view class under view_current passes the lookup; viewHistory is
   * the same.
   */
  @NonNull
  public final View viewCurrent;

  @NonNull
  public final View viewHistory;

  /**
   * Private, and called only from bind after all nine lookups succeed, so every field is non-null
   * from construction on.
   */
  private MusicDialogPlayerListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout lyCurrent, @NonNull LinearLayout lyHistory, @NonNull LinearLayout lyTop,
      @NonNull RecyclerView recyclerHistoryView, @NonNull RecyclerView recyclerView,
      @NonNull View viewCurrent, @NonNull View viewHistory) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.lyCurrent = lyCurrent;
    this.lyHistory = lyHistory;
    this.lyTop = lyTop;
    this.recyclerHistoryView = recyclerHistoryView;
    this.recyclerView = recyclerView;
    this.viewCurrent = viewCurrent;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDialogPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDialogPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a true attachToParent then adds
    // it manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.music_dialog_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDialogPlayerListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // The lookups run in declaration order from btn_close to view_history. If several ids are
    // missing, the exception names only the earliest in that order.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ly_current;
      LinearLayout lyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrent == null) {
        break missingId;
      }

      id = R.id.ly_history;
      LinearLayout lyHistory = ViewBindings.findChildViewById(rootView, id);
      if (lyHistory == null) {
        break missingId;
      }

      id = R.id.lyTop;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.recycler_history_view;
      RecyclerView recyclerHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_current;
      View viewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrent == null) {
        break missingId;
      }

      id = R.id.view_history;
      View viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or ClassCastException is thrown after all nine children
      // were found.
      return new MusicDialogPlayerListBinding((FrameLayout) rootView, btnClose, contentLayout,
          lyCurrent, lyHistory, lyTop, recyclerHistoryView, recyclerView, viewCurrent, viewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException whose message carries the full resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
