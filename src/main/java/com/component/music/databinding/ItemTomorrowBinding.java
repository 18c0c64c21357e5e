/*
 * Binds the item_tomorrow layout to final, typed references for its root and ten children. Callers
 * either inflate the layout, which immediately runs bind on the new root, or call bind on a tree
 * they already have. bind checks the ten ids in a fixed order and throws at the first absent one,
 * naming its resource; otherwise the private constructor stores every view once. Four of the
 * searched ids, leftTip, lyTitle, official_tip and rightTip, are the same R.id constants
 * ItemTodayBinding uses; each search is confined to its own root, so the two layouts can be bound
 * side by side.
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

public final class ItemTomorrowBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTomorrowDay;

  @NonNull
  public final ImageView ivTomorrowNight;

  @NonNull
  public final TextView leftTip;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final ImageView officialTip;

  @NonNull
  public final TextView rightTip;

  @NonNull
  public final TextView tomorrowDaySkycon;

  @NonNull
  public final TextView tomorrowNightSkycon;

  @NonNull
  public final TextView tomorrowTemperatureDiff;

  @NonNull
  public final TextView tomorrowWeather;

  /**
   * Only bind reaches this, and only once every lookup has returned a view.
   */
  private ItemTomorrowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTomorrowDay,
      @NonNull ImageView ivTomorrowNight, @NonNull TextView leftTip, @NonNull LinearLayout lyTitle,
      @NonNull ImageView officialTip, @NonNull TextView rightTip,
      @NonNull TextView tomorrowDaySkycon, @NonNull TextView tomorrowNightSkycon,
      @NonNull TextView tomorrowTemperatureDiff, @NonNull TextView tomorrowWeather) {
    this.rootView = rootView;
    this.ivTomorrowDay = ivTomorrowDay;
    this.ivTomorrowNight = ivTomorrowNight;
    this.leftTip = leftTip;
    this.lyTitle = lyTitle;
    this.officialTip = officialTip;
    this.rightTip = rightTip;
    this.tomorrowDaySkycon = tomorrowDaySkycon;
    this.tomorrowNightSkycon = tomorrowNightSkycon;
    this.tomorrowTemperatureDiff = tomorrowTemperatureDiff;
    this.tomorrowWeather = tomorrowWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater size the root for that container while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_tomorrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through bind in every case, so a mismatch between layout and fields shows
    // up at inflation time.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and must contain all ten ids somewhere beneath it.
   */
  @NonNull
  public static ItemTomorrowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it still names the view whose
      // lookup came back null; if ivTomorrowNight and tomorrowWeather are both missing,
      // ivTomorrowNight is reported because it is checked earlier.
      id = R.id.ivTomorrowDay;
      ImageView ivTomorrowDay = ViewBindings.findChildViewById(rootView, id);
      if (ivTomorrowDay == null) {
        break missingId;
      }

      id = R.id.ivTomorrowNight;
      ImageView ivTomorrowNight = ViewBindings.findChildViewById(rootView, id);
      if (ivTomorrowNight == null) {
        break missingId;
      }

      id = R.id.leftTip;
      TextView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      // The id constant is official_tip even though the field is officialTip, so the error message
      // for this view shows the underscore form.
      id = R.id.official_tip;
      ImageView officialTip = ViewBindings.findChildViewById(rootView, id);
      if (officialTip == null) {
        break missingId;
      }

      id = R.id.rightTip;
      TextView rightTip = ViewBindings.findChildViewById(rootView, id);
      if (rightTip == null) {
        break missingId;
      }

      id = R.id.tomorrowDaySkycon;
      TextView tomorrowDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDaySkycon == null) {
        break missingId;
      }

      id = R.id.tomorrowNightSkycon;
      TextView tomorrowNightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightSkycon == null) {
        break missingId;
      }

      id = R.id.tomorrow_temperature_diff;
      TextView tomorrowTemperatureDiff = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTemperatureDiff == null) {
        break missingId;
      }

      id = R.id.tomorrowWeather;
      TextView tomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowWeather == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a wrong root type with every id present
      // throws ClassCastException here.
      return new ItemTomorrowBinding((RelativeLayout) rootView, ivTomorrowDay, ivTomorrowNight,
          leftTip, lyTitle, officialTip, rightTip, tomorrowDaySkycon, tomorrowNightSkycon,
          tomorrowTemperatureDiff, tomorrowWeather);
    }
    // The resource name replaces the bare integer id in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries only the first missing id; further absent views stay unreported until that
    // one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
