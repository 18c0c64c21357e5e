/*
 * Binds the tomorrow hour-forecast layout, a ConstraintLayout root holding day and night icons and
 * weather labels, a temperature text, left and right labels, a LinearLayout container, a
 * TsRecyclerViewAtViewPager2 list, an audio icon and a bottom view. Both inflate overloads inflate
 * the layout detached, attach it themselves when asked, and delegate to bind. bind looks up the
 * eleven ids in order and throws a NullPointerException naming the first one it cannot find, so
 * every field of a returned binding is non-null.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.weather.R;
import com.comm.widget.recyclerview.TsRecyclerViewAtViewPager2;
import com.zalrilor.libary.font.TsFontTextView;

/**
 * This class mirrors BkLayoutItemHomeTodayHourBinding field for field. It differs only in
 * inflating bk_layout_item_home_tomorrow_hour.
 */
public final class BkLayoutItemHomeTomorrowHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because the type is a plain View, any widget with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView iconAudio;

  @NonNull
  public final ImageView ivDayIcon;

  @NonNull
  public final ImageView ivNightIcon;

  @NonNull
  public final LinearLayout rl24Hour;

  @NonNull
  public final TsRecyclerViewAtViewPager2 rvHour;

  @NonNull
  public final TextView tvDayWeather;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNightWeather;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TsFontTextView tvTemperature;

  /**
   * The constructor is reachable only through bind, which passes it references that have already
   * been checked. It stores them and does nothing else.
   */
  private BkLayoutItemHomeTomorrowHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull ImageView iconAudio, @NonNull ImageView ivDayIcon,
      @NonNull ImageView ivNightIcon, @NonNull LinearLayout rl24Hour,
      @NonNull TsRecyclerViewAtViewPager2 rvHour, @NonNull TextView tvDayWeather,
      @NonNull TextView tvLeft, @NonNull TextView tvNightWeather, @NonNull TextView tvRight,
      @NonNull TsFontTextView tvTemperature) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.iconAudio = iconAudio;
    this.ivDayIcon = ivDayIcon;
    this.ivNightIcon = ivNightIcon;
    this.rl24Hour = rl24Hour;
    this.rvHour = rvHour;
    this.tvDayWeather = tvDayWeather;
    this.tvLeft = tvLeft;
    this.tvNightWeather = tvNightWeather;
    this.tvRight = tvRight;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from one and is left unattached for the caller
   * to place.
   */
  @NonNull
  public static BkLayoutItemHomeTomorrowHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemHomeTomorrowHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that root is the inflated view itself. An
    // attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.bk_layout_item_home_tomorrow_hour, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the final cast fails, and it must hold all
   * eleven ids below its root.
   */
  @NonNull
  public static BkLayoutItemHomeTomorrowHourBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below, with id holding its resource id.
    int id;
    // The search stops at the first null. If rvHour were missing, for example, the error names
    // rvHour, and tv_day_weather and every later id go unchecked.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.icon_audio;
      ImageView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.iv_day_icon;
      ImageView ivDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDayIcon == null) {
        break missingId;
      }

      id = R.id.iv_night_icon;
      ImageView ivNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNightIcon == null) {
        break missingId;
      }

      id = R.id.rl24Hour;
      LinearLayout rl24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rl24Hour == null) {
        break missingId;
      }

      id = R.id.rvHour;
      TsRecyclerViewAtViewPager2 rvHour = ViewBindings.findChildViewById(rootView, id);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.tv_day_weather;
      TextView tvDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeather == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_night_weather;
      TextView tvNightWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeather == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TsFontTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // This line runs only when none of the eleven lookups returned null.
      return new BkLayoutItemHomeTomorrowHourBinding((ConstraintLayout) rootView, bottom, iconAudio,
          ivDayIcon, ivNightIcon, rl24Hour, rvHour, tvDayWeather, tvLeft, tvNightWeather, tvRight,
          tvTemperature);
    }
    // This line is reached only by a break out of the block above. The name it looks up becomes
    // the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
