/*
 * Gives the music player screen typed references to its child views, so callers read fields
 * instead of repeating id lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the music_activity_player layout, adds it to a parent if asked, and hands the
 * root to bind. bind looks up every required id in a fixed order and either builds the binding or
 * throws on the first id it cannot find. A built instance never changes, and the disc area is
 * exposed as a nested binding rather than as a plain View.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;
import com.component.music.view.MusicJukeBoxBackgroundLayout;

public final class MusicActivityPlayerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the inflated top-level view, not the
   * rootLayout field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyPrecipitation;

  @NonNull
  public final ImageView musicBack;

  @NonNull
  public final ImageView musicBtnLast;

  @NonNull
  public final ImageView musicBtnMenu;

  @NonNull
  public final ImageView musicBtnModel;

  @NonNull
  public final ImageView musicBtnNext;

  @NonNull
  public final ImageView musicBtnPlayPause;

  @NonNull
  public final LinearLayout musicControllerView;

  @NonNull
  public final TextView musicCurrentTime;

  /**
   * Holds a binding object rather than a View, so the disc layout's own views are read through it.
   */
  @NonNull
  public final MusicViewDiscviewLayoutBinding musicDiscview;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final LinearLayout musicSeekTime;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final RelativeLayout musicTopBar;

  @NonNull
  public final ImageView musicTopCollect;

  @NonNull
  public final TextView musicTotalTime;

  /**
   * Found by id under the root, so it is a descendant of rootView and not the object getRoot
   * returns.
   */
  @NonNull
  public final MusicJukeBoxBackgroundLayout rootLayout;

  @NonNull
  public final FrameLayout rootWeatherLayout;

  @NonNull
  public final TextView tvRain;

  private MusicActivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lyPrecipitation, @NonNull ImageView musicBack,
      @NonNull ImageView musicBtnLast, @NonNull ImageView musicBtnMenu,
      @NonNull ImageView musicBtnModel, @NonNull ImageView musicBtnNext,
      @NonNull ImageView musicBtnPlayPause, @NonNull LinearLayout musicControllerView,
      @NonNull TextView musicCurrentTime, @NonNull MusicViewDiscviewLayoutBinding musicDiscview,
      @NonNull SeekBar musicSeekBar, @NonNull LinearLayout musicSeekTime,
      @NonNull TextView musicTitle, @NonNull RelativeLayout musicTopBar,
      @NonNull ImageView musicTopCollect, @NonNull TextView musicTotalTime,
      @NonNull MusicJukeBoxBackgroundLayout rootLayout, @NonNull FrameLayout rootWeatherLayout,
      @NonNull TextView tvRain) {
    this.rootView = rootView;
    this.lyPrecipitation = lyPrecipitation;
    this.musicBack = musicBack;
    this.musicBtnLast = musicBtnLast;
    this.musicBtnMenu = musicBtnMenu;
    this.musicBtnModel = musicBtnModel;
    this.musicBtnNext = musicBtnNext;
    this.musicBtnPlayPause = musicBtnPlayPause;
    this.musicControllerView = musicControllerView;
    this.musicCurrentTime = musicCurrentTime;
    this.musicDiscview = musicDiscview;
    this.musicSeekBar = musicSeekBar;
    this.musicSeekTime = musicSeekTime;
    this.musicTitle = musicTitle;
    this.musicTopBar = musicTopBar;
    this.musicTopCollect = musicTopCollect;
    this.musicTotalTime = musicTotalTime;
    this.rootLayout = rootLayout;
    this.rootWeatherLayout = rootWeatherLayout;
    this.tvRain = tvRain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout instead of the plain View that
    // the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static MusicActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params and the caller must
    // place it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root instead of the
    // parent, and a given parent only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.music_activity_player, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent is dereferenced, so a non-null parent is a
      // precondition of that case.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id fails the same way in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static MusicActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still naming the failing view,
    // and only a full pass returns from inside it. The order therefore matters: if both
    // lyPrecipitation and music_back were absent, only lyPrecipitation would be reported.
    missingId: {
      id = R.id.lyPrecipitation;
      LinearLayout lyPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (lyPrecipitation == null) {
        break missingId;
      }

      id = R.id.music_back;
      ImageView musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.music_btn_last;
      ImageView musicBtnLast = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnLast == null) {
        break missingId;
      }

      id = R.id.music_btn_menu;
      ImageView musicBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnMenu == null) {
        break missingId;
      }

      id = R.id.music_btn_model;
      ImageView musicBtnModel = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnModel == null) {
        break missingId;
      }

      id = R.id.music_btn_next;
      ImageView musicBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnNext == null) {
        break missingId;
      }

      id = R.id.music_btn_play_pause;
      ImageView musicBtnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnPlayPause == null) {
        break missingId;
      }

      id = R.id.music_controller_view;
      LinearLayout musicControllerView = ViewBindings.findChildViewById(rootView, id);
      if (musicControllerView == null) {
        break missingId;
      }

      id = R.id.music_current_time;
      TextView musicCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (musicCurrentTime == null) {
        break missingId;
      }

      id = R.id.music_discview;
      // Looked up as a plain View and null-checked first, so an absent include is reported here by
      // this id rather than inside the nested bind.
      View musicDiscview = ViewBindings.findChildViewById(rootView, id);
      if (musicDiscview == null) {
        break missingId;
      }
      // The included view is wrapped by the nested layout's own bind, and that binding object
      // becomes the musicDiscview field.
      MusicViewDiscviewLayoutBinding binding_musicDiscview = MusicViewDiscviewLayoutBinding.bind(musicDiscview);

      id = R.id.music_seek_bar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.music_seek_time;
      LinearLayout musicSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekTime == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.music_top_bar;
      RelativeLayout musicTopBar = ViewBindings.findChildViewById(rootView, id);
      if (musicTopBar == null) {
        break missingId;
      }

      id = R.id.music_top_collect;
      ImageView musicTopCollect = ViewBindings.findChildViewById(rootView, id);
      if (musicTopCollect == null) {
        break missingId;
      }

      id = R.id.music_total_time;
      TextView musicTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (musicTotalTime == null) {
        break missingId;
      }

      id = R.id.root_layout;
      MusicJukeBoxBackgroundLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.root_weather_layout;
      FrameLayout rootWeatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootWeatherLayout == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all twenty lookups have already succeeded.
      return new MusicActivityPlayerBinding((RelativeLayout) rootView, lyPrecipitation, musicBack,
          musicBtnLast, musicBtnMenu, musicBtnModel, musicBtnNext, musicBtnPlayPause,
          musicControllerView, musicCurrentTime, binding_musicDiscview, musicSeekBar,
          musicSeekTime, musicTitle, musicTopBar, musicTopCollect, musicTotalTime, rootLayout,
          rootWeatherLayout, tvRain);
    }
    // Converts the int id into its full resource name, such as a package:id/music_back form, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
