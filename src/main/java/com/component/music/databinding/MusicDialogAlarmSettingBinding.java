/*
 * Binds the alarm-setting dialog layout into one object with typed fields for its close buttons,
 * content area, list and blur view. Use runs inflate then bind: inflate creates
 * music_dialog_alarm_setting and optionally attaches it, and bind resolves six ids in order. bind
 * either returns the finished binding or throws naming the first id not found.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;
import com.component.music.view.blur.widget.RuntimeBlurView;

/**
 * Instances come only from bind, by way of either inflate or a direct call on an already inflated
 * view.
 */
public final class MusicDialogAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same R.id.btn_close is typed as a RelativeLayout in the player-list dialog binding; each
   * binding types an id by how its own layout declares it.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RuntimeBlurView from this module's blur widget package, looked up like any other child.
   */
  @NonNull
  public final RuntimeBlurView viewBlurLayout;

  @NonNull
  public final TextView viewBtnCancel;

  @NonNull
  public final TextView viewBtnCurrentClose;

  private MusicDialogAlarmSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RuntimeBlurView viewBlurLayout, @NonNull TextView viewBtnCancel,
      @NonNull TextView viewBtnCurrentClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.viewBlurLayout = viewBlurLayout;
    this.viewBtnCancel = viewBtnCancel;
    this.viewBtnCurrentClose = viewBtnCurrentClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDialogAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDialogAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params because attachToRoot is
    // false; the explicit addView below handles attaching, so the return value stays the layout
    // root.
    View root = inflater.inflate(R.layout.music_dialog_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDialogAlarmSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out with id still holding that lookup's id; reaching the return
    // means all six were found.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_blur_layout;
      // findChildViewById is generic and the result is cast to the declared type, so an id that
      // points at a different view class throws ClassCastException on this line rather than
      // yielding null.
      RuntimeBlurView viewBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurLayout == null) {
        break missingId;
      }

      id = R.id.view_btn_cancel;
      TextView viewBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnCancel == null) {
        break missingId;
      }

      id = R.id.view_btn_current_close;
      TextView viewBtnCurrentClose = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnCurrentClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast is the last check and runs only after all six
      // lookups pass.
      return new MusicDialogAlarmSettingBinding((FrameLayout) rootView, btnClose, contentLayout,
          recyclerView, viewBlurLayout, viewBtnCancel, viewBtnCurrentClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, so the failing id can
    // be read from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
