/*
 * Binds the views of the music_view_discview_layout layout, whose root is a MusicJukeBoxView, to
 * seven public fields: a FrameLayout, a TextView, a RelativeLayout, three ImageViews and a
 * MusicViewPager. Both inflate overloads inflate the layout and pass the result to bind, which
 * finds each child by ID in a fixed order and builds the binding only when all seven are present.
 * A missing child ends the lookup at once, so only the first absent ID in that order is named in
 * the thrown NullPointerException.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;
import com.component.music.view.MusicJukeBoxView;
import com.component.music.view.MusicViewPager;

public final class MusicViewDiscviewLayoutBinding implements ViewBinding {
  @NonNull
  private final MusicJukeBoxView rootView;

  @NonNull
  public final FrameLayout msuicLrcView;

  @NonNull
  public final TextView musicBtnAlarm;

  @NonNull
  public final RelativeLayout musicDiscRoot;

  @NonNull
  public final ImageView musicTopLine;

  @NonNull
  public final ImageView viewDiscBackgound;

  @NonNull
  public final ImageView viewDiscHand;

  @NonNull
  public final MusicViewPager viewDiscViewpager;

  private MusicViewDiscviewLayoutBinding(@NonNull MusicJukeBoxView rootView,
      @NonNull FrameLayout msuicLrcView, @NonNull TextView musicBtnAlarm,
      @NonNull RelativeLayout musicDiscRoot, @NonNull ImageView musicTopLine,
      @NonNull ImageView viewDiscBackgound, @NonNull ImageView viewDiscHand,
      @NonNull MusicViewPager viewDiscViewpager) {
    this.rootView = rootView;
    this.msuicLrcView = msuicLrcView;
    this.musicBtnAlarm = musicBtnAlarm;
    this.musicDiscRoot = musicDiscRoot;
    this.musicTopLine = musicTopLine;
    this.viewDiscBackgound = viewDiscBackgound;
    this.viewDiscHand = viewDiscHand;
    this.viewDiscViewpager = viewDiscViewpager;
  }

  @Override
  @NonNull
  public MusicJukeBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicViewDiscviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root is created without parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicViewDiscviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent to derive the root's layout params, but attaching is left to the
    // addView below, so the same root is bound whether or not it is attached; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.music_view_discview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicViewDiscviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the first child ID that could not be found, for the error message.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id at the child
    // that failed; for example, if music_disc_root is absent, the first two lookups succeed and
    // the message names music_disc_root.
    missingId: {
      id = R.id.msuic_lrc_view;
      FrameLayout msuicLrcView = ViewBindings.findChildViewById(rootView, id);
      if (msuicLrcView == null) {
        break missingId;
      }

      id = R.id.music_btn_alarm;
      TextView musicBtnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnAlarm == null) {
        break missingId;
      }

      id = R.id.music_disc_root;
      RelativeLayout musicDiscRoot = ViewBindings.findChildViewById(rootView, id);
      if (musicDiscRoot == null) {
        break missingId;
      }

      id = R.id.music_top_line;
      ImageView musicTopLine = ViewBindings.findChildViewById(rootView, id);
      if (musicTopLine == null) {
        break missingId;
      }

      id = R.id.view_disc_backgound;
      ImageView viewDiscBackgound = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscBackgound == null) {
        break missingId;
      }

      id = R.id.view_disc_hand;
      ImageView viewDiscHand = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscHand == null) {
        break missingId;
      }

      id = R.id.view_disc_viewpager;
      MusicViewPager viewDiscViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscViewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a MusicJukeBoxView; any other root type throws
      // ClassCastException.
      return new MusicViewDiscviewLayoutBinding((MusicJukeBoxView) rootView, msuicLrcView,
          musicBtnAlarm, musicDiscRoot, musicTopLine, viewDiscBackgound, viewDiscHand,
          viewDiscViewpager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
