/*
 * Binds the item_15day_weather layout, a RelativeLayout root holding ten child views: a top frame,
 * a title row, an image and seven text views. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and constructs the binding only once all ten are
 * present. A missing child stops the search and raises a NullPointerException naming that id's
 * resource, so no binding ever holds a null view.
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

public final class Item15dayWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView difference;

  @NonNull
  public final TextView differenceTime;

  @NonNull
  public final FrameLayout flyTop;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final TextView maxTemperature;

  @NonNull
  public final TextView maxTemperatureTime;

  @NonNull
  public final TextView minTemperature;

  @NonNull
  public final TextView minTemperatureTime;

  @NonNull
  public final ImageView officialTip;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Every argument is non-null by the time bind calls this private constructor; the fields are
   * final, so the references never change afterwards.
   */
  private Item15dayWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView difference,
      @NonNull TextView differenceTime, @NonNull FrameLayout flyTop, @NonNull LinearLayout lyTitle,
      @NonNull TextView maxTemperature, @NonNull TextView maxTemperatureTime,
      @NonNull TextView minTemperature, @NonNull TextView minTemperatureTime,
      @NonNull ImageView officialTip, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.difference = difference;
    this.differenceTime = differenceTime;
    this.flyTop = flyTop;
    this.lyTitle = lyTitle;
    this.maxTemperature = maxTemperature;
    this.maxTemperatureTime = maxTemperatureTime;
    this.minTemperature = minTemperature;
    this.minTemperatureTime = minTemperatureTime;
    this.officialTip = officialTip;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item15dayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item15dayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_15day_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item15dayWeatherBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.difference;
      // difference is checked first; if it alone is missing, id still equals R.id.difference and
      // nothing after it is looked up.
      TextView difference = ViewBindings.findChildViewById(rootView, id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.difference_time;
      TextView differenceTime = ViewBindings.findChildViewById(rootView, id);
      if (differenceTime == null) {
        break missingId;
      }

      id = R.id.flyTop;
      FrameLayout flyTop = ViewBindings.findChildViewById(rootView, id);
      if (flyTop == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.max_temperature;
      TextView maxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (maxTemperature == null) {
        break missingId;
      }

      id = R.id.max_temperature_time;
      TextView maxTemperatureTime = ViewBindings.findChildViewById(rootView, id);
      if (maxTemperatureTime == null) {
        break missingId;
      }

      id = R.id.min_temperature;
      TextView minTemperature = ViewBindings.findChildViewById(rootView, id);
      if (minTemperature == null) {
        break missingId;
      }

      id = R.id.min_temperature_time;
      TextView minTemperatureTime = ViewBindings.findChildViewById(rootView, id);
      if (minTemperatureTime == null) {
        break missingId;
      }

      id = R.id.official_tip;
      ImageView officialTip = ViewBindings.findChildViewById(rootView, id);
      if (officialTip == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all ten children resolve, so a root of
      // another type fails here with a ClassCastException instead of the missing-view message.
      return new Item15dayWeatherBinding((RelativeLayout) rootView, difference, differenceTime,
          flyTop, lyTitle, maxTemperature, maxTemperatureTime, minTemperature, minTemperatureTime,
          officialTip, tvTemperature);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; a missing min_temperature_time, for example, is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
