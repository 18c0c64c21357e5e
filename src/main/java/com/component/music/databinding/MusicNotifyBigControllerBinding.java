/*
 * Binds the views of the music_notify_big_controller layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, so every path ends in the same checks. bind resolves each required child by id in a fixed
 * order and stops at the first one that is absent. A finished binding holds only final references,
 * and getRoot and musicNoticeBigNotifyRoot return the same RelativeLayout.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;

public final class MusicNotifyBigControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind also stores in
   * musicNoticeBigNotifyRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llController;

  /**
   * bind does not look this up by id; it assigns the root itself, so anything changed through this
   * field changes the root view.
   */
  @NonNull
  public final RelativeLayout musicNoticeBigNotifyRoot;

  @NonNull
  public final ImageView musicNoticeDefBtnClose;

  @NonNull
  public final ImageView musicNoticeDefBtnCollect;

  @NonNull
  public final ImageView musicNoticeDefBtnLast;

  @NonNull
  public final ImageView musicNoticeDefBtnNext;

  @NonNull
  public final ImageView musicNoticeDefBtnPause;

  @NonNull
  public final ImageView musicNoticeDefCover;

  @NonNull
  public final TextView musicNoticeDefSubtitle;

  @NonNull
  public final TextView musicNoticeDefTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is present.
   */
  private MusicNotifyBigControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llController, @NonNull RelativeLayout musicNoticeBigNotifyRoot,
      @NonNull ImageView musicNoticeDefBtnClose, @NonNull ImageView musicNoticeDefBtnCollect,
      @NonNull ImageView musicNoticeDefBtnLast, @NonNull ImageView musicNoticeDefBtnNext,
      @NonNull ImageView musicNoticeDefBtnPause, @NonNull ImageView musicNoticeDefCover,
      @NonNull TextView musicNoticeDefSubtitle, @NonNull TextView musicNoticeDefTitle) {
    this.rootView = rootView;
    this.llController = llController;
    this.musicNoticeBigNotifyRoot = musicNoticeBigNotifyRoot;
    this.musicNoticeDefBtnClose = musicNoticeDefBtnClose;
    this.musicNoticeDefBtnCollect = musicNoticeDefBtnCollect;
    this.musicNoticeDefBtnLast = musicNoticeDefBtnLast;
    this.musicNoticeDefBtnNext = musicNoticeDefBtnNext;
    this.musicNoticeDefBtnPause = musicNoticeDefBtnPause;
    this.musicNoticeDefCover = musicNoticeDefCover;
    this.musicNoticeDefSubtitle = musicNoticeDefSubtitle;
    this.musicNoticeDefTitle = musicNoticeDefTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicNotifyBigControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicNotifyBigControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attach is always false here, so bind
    // always runs on the same root. If attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.music_notify_big_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicNotifyBigControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first missing view,
    // and later views are never checked. Example: if close, collect and last exist but next is
    // absent, id holds music_notice_def_btn_next, and pause, cover and both texts are skipped.
    missingId: {
      id = R.id.ll_controller;
      // findChildViewById returns null when no child carries the id, and that null triggers the
      // break.
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout fails here
      // with ClassCastException, not with the missing-view message, but only once ll_controller
      // has been found.
      RelativeLayout musicNoticeBigNotifyRoot = (RelativeLayout) rootView;

      id = R.id.music_notice_def_btn_close;
      ImageView musicNoticeDefBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (musicNoticeDefBtnClose == null) {
        break missingId;
      }

      id = R.id.music_notice_def_btn_collect;
      ImageView musicNoticeDefBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (musicNoticeDefBtnCollect == null) {
        break missingId;
      }

      id = R.id.music_notice_def_btn_last;
      ImageView musicNoticeDefBtnLast = ViewBindings.findChildViewById(rootView, id);
      if (musicNoticeDefBtnLast == null) {
        break missingId;
      }

      id = R.id.music_notice_def_btn_next;
      ImageView musicNoticeDefBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (musicNoticeDefBtnNext == null) {
        break missingId;
      }

      id = R.id.music_notice_def_btn_pause;
      ImageView musicNoticeDefBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (musicNoticeDefBtnPause == null) {
        break missingId;
      }

      id = R.id.music_notice_def_cover;
      ImageView musicNoticeDefCover = ViewBindings.findChildViewById(rootView, id);
      if (musicNoticeDefCover == null) {
        break missingId;
      }

      id = R.id.music_notice_def_subtitle;
      TextView musicNoticeDefSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (musicNoticeDefSubtitle == null) {
        break missingId;
      }

      id = R.id.music_notice_def_title;
      TextView musicNoticeDefTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicNoticeDefTitle == null) {
        break missingId;
      }

      return new MusicNotifyBigControllerBinding((RelativeLayout) rootView, llController,
          musicNoticeBigNotifyRoot, musicNoticeDefBtnClose, musicNoticeDefBtnCollect,
          musicNoticeDefBtnLast, musicNoticeDefBtnNext, musicNoticeDefBtnPause,
          musicNoticeDefCover, musicNoticeDefSubtitle, musicNoticeDefTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so the exception message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
