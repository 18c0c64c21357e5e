/*
 * Binds the item_rainfall layout: a RelativeLayout root with two linear containers, two image
 * views and two text views. inflate creates the tree and calls bind, which finds the six children
 * by id in order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class ItemRainfallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivRainShycon;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final ImageView officialTip;

  @NonNull
  public final TextView tvRainDesc;

  @NonNull
  public final TextView tvRainTime;

  /**
   * Only bind calls this, and only after every view argument has been found.
   */
  private ItemRainfallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView ivRainShycon, @NonNull LinearLayout lyTitle,
      @NonNull ImageView officialTip, @NonNull TextView tvRainDesc, @NonNull TextView tvRainTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivRainShycon = ivRainShycon;
    this.lyTitle = lyTitle;
    this.officialTip = officialTip;
    this.tvRainDesc = tvRainDesc;
    this.tvRainTime = tvRainTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRainfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent; with
    // attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.item_rainfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRainfallBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom;
      // bottom is looked up first; if lyTitle is the first absent view, bottom and ivRainShycon
      // are already found and id holds R.id.lyTitle when the block is left.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivRainShycon;
      ImageView ivRainShycon = ViewBindings.findChildViewById(rootView, id);
      if (ivRainShycon == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.official_tip;
      ImageView officialTip = ViewBindings.findChildViewById(rootView, id);
      if (officialTip == null) {
        break missingId;
      }

      id = R.id.tvRainDesc;
      TextView tvRainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRainDesc == null) {
        break missingId;
      }

      id = R.id.tvRainTime;
      TextView tvRainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children resolve, so a root of
      // another type fails here with a ClassCastException instead of the missing-view error.
      return new ItemRainfallBinding((RelativeLayout) rootView, bottom, ivRainShycon, lyTitle,
          officialTip, tvRainDesc, tvRainTime);
    }
    // Reached only through a break; id names the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
