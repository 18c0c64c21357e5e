/*
 * Binds the item_today layout to typed, final references for its root and ten child views. inflate
 * builds the tree and passes its root to bind, which looks up the ten children by id in a fixed
 * order. It then either constructs the binding or throws a NullPointerException naming the first
 * id it could not find. Since every field is set once in the private constructor, a binding always
 * reflects the tree it was built from.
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

public final class ItemTodayBinding implements ViewBinding {
  /**
   * Not searched for: bind casts the view it was given, so getRoot returns that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView daySkycon;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final TextView leftTip;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final TextView nightSkycon;

  @NonNull
  public final ImageView officialTip;

  @NonNull
  public final TextView rightTip;

  @NonNull
  public final TextView temperatureDiff;

  @NonNull
  public final TextView weather;

  /**
   * Called only from bind after every lookup returned a view, so all fields are non-null.
   */
  private ItemTodayBinding(@NonNull RelativeLayout rootView, @NonNull TextView daySkycon,
      @NonNull ImageView ivDay, @NonNull ImageView ivNight, @NonNull TextView leftTip,
      @NonNull LinearLayout lyTitle, @NonNull TextView nightSkycon, @NonNull ImageView officialTip,
      @NonNull TextView rightTip, @NonNull TextView temperatureDiff, @NonNull TextView weather) {
    this.rootView = rootView;
    this.daySkycon = daySkycon;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.leftTip = leftTip;
    this.lyTitle = lyTitle;
    this.nightSkycon = nightSkycon;
    this.officialTip = officialTip;
    this.rightTip = rightTip;
    this.temperatureDiff = temperatureDiff;
    this.weather = weather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // and only when requested.
    View root = inflater.inflate(R.layout.item_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are limited to the given tree, so the same ids inflated elsewhere do not interfere;
   * the root must be a RelativeLayout.
   */
  @NonNull
  public static ItemTodayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Storing id before each search is what lets the single throw below report the view that was
      // missing; with leftTip and weather both absent, leftTip is named because it is checked
      // first.
      id = R.id.daySkycon;
      TextView daySkycon = ViewBindings.findChildViewById(rootView, id);
      if (daySkycon == null) {
        break missingId;
      }

      id = R.id.ivDay;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.ivNight;
      ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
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

      id = R.id.nightSkycon;
      TextView nightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (nightSkycon == null) {
        break missingId;
      }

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

      id = R.id.temperature_diff;
      TextView temperatureDiff = ViewBindings.findChildViewById(rootView, id);
      if (temperatureDiff == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that is not a RelativeLayout
      // but has every id throws ClassCastException rather than the missing-view error.
      return new ItemTodayBinding((RelativeLayout) rootView, daySkycon, ivDay, ivNight, leftTip,
          lyTitle, nightSkycon, officialTip, rightTip, temperatureDiff, weather);
    }
    // Resolves the stored id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; it signals a layout that does not match
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
