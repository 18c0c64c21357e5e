/*
 * Binds the bk_item_home_tomorrow_hour layout, which has a LinearLayout root and six required
 * children. inflate builds and optionally attaches the tree, then bind looks up each child by id,
 * casts the root, and stores everything in final fields. Here rlRoot is a real child found by id,
 * not the root. A missing child throws a NullPointerException that names its id.
 */
package com.dallatro.weather.databinding;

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

import com.dallatro.weather.R;
import com.zalrilor.libary.font.TsFontTextView;

public final class BkItemHomeTomorrowHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Found by id as a descendant of the root, unlike the root-aliased rlRoot in other bindings, so
   * it is a different object from getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  /**
   * Stored as ImageView, so the view with id vLine must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView vLine;

  private BkItemHomeTomorrowHourBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull RelativeLayout rlRoot, @NonNull TsFontTextView tvTemp, @NonNull TextView tvTime,
      @NonNull TextView tvWeather, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.rlRoot = rlRoot;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkItemHomeTomorrowHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemHomeTomorrowHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get parent-compatible layout params without being attached yet;
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.bk_item_home_tomorrow_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemHomeTomorrowHourBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Each id is set before its search, so a break reports the first missing child in the order
    // ivWeather, rlRoot, tvTemp, tvTime, tvWeather, vLine.
    missingId: {
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new BkItemHomeTomorrowHourBinding((LinearLayout) rootView, ivWeather, rlRoot, tvTemp,
          tvTime, tvWeather, vLine);
    }
    // Turns the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
