/*
 * Binds the music_view_cover_pager layout, whose FrameLayout root contains six included sections
 * and two RelativeLayouts. bind finds each section's view by id, wraps it by calling that
 * section's own binding class, and stores the nested binding rather than the raw view. It then
 * finds the two RelativeLayouts, and rlyWeather receives the root itself. Any lookup that returns
 * null stops the process and throws, naming the first absent id. The inflate overloads create the
 * tree and end in bind.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;

public final class MusicViewCoverPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the child found at item15DayRain, which gives typed access to that
   * section's own views.
   */
  @NonNull
  public final Item15dayRainBinding item15DayRain;

  @NonNull
  public final Item15dayWeatherBinding item15DayWeather;

  @NonNull
  public final ItemRainfallBinding itemRainfall;

  @NonNull
  public final ItemRealWeatherBinding itemRealWeather;

  @NonNull
  public final ItemTodayBinding itemToday;

  @NonNull
  public final ItemTomorrowBinding itemTomorrow;

  @NonNull
  public final RelativeLayout rl15day;

  @NonNull
  public final RelativeLayout rlToday;

  /**
   * Not a child: bind stores the root here, so it and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rlyWeather;

  private MusicViewCoverPagerBinding(@NonNull FrameLayout rootView,
      @NonNull Item15dayRainBinding item15DayRain,
      @NonNull Item15dayWeatherBinding item15DayWeather,
      @NonNull ItemRainfallBinding itemRainfall,
      @NonNull ItemRealWeatherBinding itemRealWeather,
      @NonNull ItemTodayBinding itemToday,
      @NonNull ItemTomorrowBinding itemTomorrow,
      @NonNull RelativeLayout rl15day, @NonNull RelativeLayout rlToday,
      @NonNull FrameLayout rlyWeather) {
    this.rootView = rootView;
    this.item15DayRain = item15DayRain;
    this.item15DayWeather = item15DayWeather;
    this.itemRainfall = itemRainfall;
    this.itemRealWeather = itemRealWeather;
    this.itemToday = itemToday;
    this.itemTomorrow = itemTomorrow;
    this.rl15day = rl15day;
    this.rlToday = rlToday;
    this.rlyWeather = rlyWeather;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicViewCoverPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicViewCoverPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater. attaching happens only through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.music_view_cover_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicViewCoverPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before every lookup, so a break reports the first absent view. Example: with
    // item15DayRain and item15DayWeather present but itemRainfall absent, the error names
    // itemRainfall, and the later sections, rl15day and rlToday are not searched.
    missingId: {
      id = R.id.item15DayRain;
      // Typed as a plain View because the nested binding below resolves the section's inner
      // children itself.
      View item15DayRain = ViewBindings.findChildViewById(rootView, id);
      if (item15DayRain == null) {
        break missingId;
      }
      // Runs only after the null check, so each nested bind receives a view that exists. The bind
      // call happens before the next section is searched.
      Item15dayRainBinding binding_item15DayRain = Item15dayRainBinding.bind(item15DayRain);

      id = R.id.item15DayWeather;
      View item15DayWeather = ViewBindings.findChildViewById(rootView, id);
      if (item15DayWeather == null) {
        break missingId;
      }
      Item15dayWeatherBinding binding_item15DayWeather = Item15dayWeatherBinding.bind(item15DayWeather);

      id = R.id.itemRainfall;
      View itemRainfall = ViewBindings.findChildViewById(rootView, id);
      if (itemRainfall == null) {
        break missingId;
      }
      ItemRainfallBinding binding_itemRainfall = ItemRainfallBinding.bind(itemRainfall);

      id = R.id.itemRealWeather;
      View itemRealWeather = ViewBindings.findChildViewById(rootView, id);
      if (itemRealWeather == null) {
        break missingId;
      }
      ItemRealWeatherBinding binding_itemRealWeather = ItemRealWeatherBinding.bind(itemRealWeather);

      id = R.id.itemToday;
      View itemToday = ViewBindings.findChildViewById(rootView, id);
      if (itemToday == null) {
        break missingId;
      }
      ItemTodayBinding binding_itemToday = ItemTodayBinding.bind(itemToday);

      id = R.id.itemTomorrow;
      View itemTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (itemTomorrow == null) {
        break missingId;
      }
      ItemTomorrowBinding binding_itemTomorrow = ItemTomorrowBinding.bind(itemTomorrow);

      id = R.id.rl15day;
      // These two are stored as plain RelativeLayouts, with no nested binding.
      RelativeLayout rl15day = ViewBindings.findChildViewById(rootView, id);
      if (rl15day == null) {
        break missingId;
      }

      id = R.id.rlToday;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a FrameLayout fails with ClassCastException only
      // once every child and nested binding has resolved.
      FrameLayout rlyWeather = (FrameLayout) rootView;

      return new MusicViewCoverPagerBinding((FrameLayout) rootView, binding_item15DayRain,
          binding_item15DayWeather, binding_itemRainfall, binding_itemRealWeather,
          binding_itemToday, binding_itemTomorrow, rl15day, rlToday, rlyWeather);
    }
    // Reached only through a break. The stored id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
