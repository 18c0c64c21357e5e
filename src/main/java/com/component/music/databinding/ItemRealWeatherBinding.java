/*
 * Holds typed references to the views of the item_real_weather layout, so callers read fields
 * instead of repeating lookups. inflate builds the view tree and hands its root to bind. bind
 * searches for each required child by id, stops at the first one it cannot find and throws with
 * that id's resource name; otherwise it passes every view to the private constructor. All
 * references are final and set once, so one binding stays tied to one inflated tree.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;
import com.component.music.view.FixViewFlipper;
import com.zalrilor.libary.font.TsFontTextView;

public final class ItemRealWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as realWeather, because bind passes the root view
   * in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout coverFrameLayout;

  @NonNull
  public final FixViewFlipper homeItemViewFlipper;

  @NonNull
  public final ImageView ivAirIcon;

  @NonNull
  public final ImageView ivTyphoon;

  @NonNull
  public final LinearLayout llRealTime;

  /**
   * Not found by id: bind casts the root view itself, so this field and getRoot always refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout realWeather;

  @NonNull
  public final RelativeLayout rlyTop;

  @NonNull
  public final TsFontTextView temperature;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirIcon;

  @NonNull
  public final LinearLayout tvAirQuality;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final ImageView viewDiseBg;

  @NonNull
  public final LinearLayout viewDiseCover;

  @NonNull
  public final TextView weatherSkycon;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private ItemRealWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout coverFrameLayout, @NonNull FixViewFlipper homeItemViewFlipper,
      @NonNull ImageView ivAirIcon, @NonNull ImageView ivTyphoon, @NonNull LinearLayout llRealTime,
      @NonNull RelativeLayout realWeather, @NonNull RelativeLayout rlyTop,
      @NonNull TsFontTextView temperature, @NonNull TextView tvAir, @NonNull TextView tvAirIcon,
      @NonNull LinearLayout tvAirQuality, @NonNull TextView tvHumidity,
      @NonNull TextView tvWindDirection, @NonNull TextView tvWindSpeed, @NonNull ImageView viewDiseBg,
      @NonNull LinearLayout viewDiseCover, @NonNull TextView weatherSkycon) {
    this.rootView = rootView;
    this.coverFrameLayout = coverFrameLayout;
    this.homeItemViewFlipper = homeItemViewFlipper;
    this.ivAirIcon = ivAirIcon;
    this.ivTyphoon = ivTyphoon;
    this.llRealTime = llRealTime;
    this.realWeather = realWeather;
    this.rlyTop = rlyTop;
    this.temperature = temperature;
    this.tvAir = tvAir;
    this.tvAirIcon = tvAirIcon;
    this.tvAirQuality = tvAirQuality;
    this.tvHumidity = tvHumidity;
    this.tvWindDirection = tvWindDirection;
    this.tvWindSpeed = tvWindSpeed;
    this.viewDiseBg = viewDiseBg;
    this.viewDiseCover = viewDiseCover;
    this.weatherSkycon = weatherSkycon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater create layout params for the root from parent
    // while leaving attachment to the next step, which adds the root only when asked.
    View root = inflater.inflate(R.layout.item_real_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same root goes through bind, so a layout lacking any required id fails
    // right after inflation.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree; the root must be a RelativeLayout, or the cast below throws
   * ClassCastException once the first five lookups have passed.
   */
  @NonNull
  public static ItemRealWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each step stores the id before searching, so a null result leaves id naming exactly that
      // view when the break jumps out. For example, if both ivAirIcon and temperature are absent,
      // the ivAirIcon check runs first and its name is the one reported.
      id = R.id.cover_frame_layout;
      FrameLayout coverFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverFrameLayout == null) {
        break missingId;
      }

      id = R.id.homeItemViewFlipper;
      FixViewFlipper homeItemViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewFlipper == null) {
        break missingId;
      }

      id = R.id.ivAirIcon;
      ImageView ivAirIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAirIcon == null) {
        break missingId;
      }

      id = R.id.iv_typhoon;
      ImageView ivTyphoon = ViewBindings.findChildViewById(rootView, id);
      if (ivTyphoon == null) {
        break missingId;
      }

      id = R.id.llRealTime;
      LinearLayout llRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llRealTime == null) {
        break missingId;
      }

      // No search and no break here: the root itself is this view, and a root of another type
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout realWeather = (RelativeLayout) rootView;

      id = R.id.rlyTop;
      RelativeLayout rlyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlyTop == null) {
        break missingId;
      }

      id = R.id.temperature;
      TsFontTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air_icon;
      TextView tvAirIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAirIcon == null) {
        break missingId;
      }

      id = R.id.tv_air_quality;
      LinearLayout tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvWindDirection;
      TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.view_dise_bg;
      ImageView viewDiseBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDiseBg == null) {
        break missingId;
      }

      id = R.id.view_dise_cover;
      LinearLayout viewDiseCover = ViewBindings.findChildViewById(rootView, id);
      if (viewDiseCover == null) {
        break missingId;
      }

      id = R.id.weatherSkycon;
      TextView weatherSkycon = ViewBindings.findChildViewById(rootView, id);
      if (weatherSkycon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed twice, once as
      // rootView and once as realWeather.
      return new ItemRealWeatherBinding((RelativeLayout) rootView, coverFrameLayout,
          homeItemViewFlipper, ivAirIcon, ivTyphoon, llRealTime, realWeather, rlyTop, temperature,
          tvAir, tvAirIcon, tvAirQuality, tvHumidity, tvWindDirection, tvWindSpeed, viewDiseBg,
          viewDiseCover, weatherSkycon);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as an unchecked NullPointerException, not later when a
    // field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
