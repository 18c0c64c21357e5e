/*
 * Holds typed references to the views of the bk_layout_item_home_air_quality layout. The layout is
 * a RelativeLayout root with a leaf ImageView, a TsRecyclerViewAtViewPager2 list, three AQI text
 * views and a zanContainer frame. inflate creates the layout and hands its root to bind, which
 * resolves all six children before building the object.
 */
package com.dallatro.weather.databinding;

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

import com.dallatro.weather.R;
import com.comm.widget.recyclerview.TsRecyclerViewAtViewPager2;

public final class BkLayoutItemHomeAirQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final TsRecyclerViewAtViewPager2 rvAirQuality;

  @NonNull
  public final TextView tvAirAqi;

  @NonNull
  public final TextView tvAirAqiDesc;

  @NonNull
  public final TextView tvAirAqiDetail;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Private: bind is the only caller and passes non-null views in this parameter order.
   */
  private BkLayoutItemHomeAirQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeaf, @NonNull TsRecyclerViewAtViewPager2 rvAirQuality,
      @NonNull TextView tvAirAqi, @NonNull TextView tvAirAqiDesc, @NonNull TextView tvAirAqiDetail,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.ivLeaf = ivLeaf;
    this.rvAirQuality = rvAirQuality;
    this.tvAirAqi = tvAirAqi;
    this.tvAirAqiDesc = tvAirAqiDesc;
    this.tvAirAqiDetail = tvAirAqiDetail;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached, and its root has no LayoutParams derived from a parent.
   */
  @NonNull
  public static BkLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. With false, the inflater returns the layout root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.bk_layout_item_home_air_quality, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in field order. The first null one breaks to the error path with id still
    // set to its value.
    missingId: {
      id = R.id.ivLeaf;
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      // The view at rvAirQuality must be a TsRecyclerViewAtViewPager2 or a subclass. Another class
      // throws ClassCastException on assignment instead of the missing-view error.
      id = R.id.rvAirQuality;
      TsRecyclerViewAtViewPager2 rvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvAirQuality == null) {
        break missingId;
      }

      id = R.id.tvAirAqi;
      TextView tvAirAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqi == null) {
        break missingId;
      }

      id = R.id.tvAirAqiDesc;
      TextView tvAirAqiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDesc == null) {
        break missingId;
      }

      id = R.id.tvAirAqiDetail;
      TextView tvAirAqiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDetail == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all six views exist. rootView must itself be a RelativeLayout for this
      // cast.
      return new BkLayoutItemHomeAirQualityBinding((RelativeLayout) rootView, ivLeaf, rvAirQuality,
          tvAirAqi, tvAirAqiDesc, tvAirAqiDetail, zanContainer);
    }
    // Builds the message from the failed lookup's id. For example, if ivLeaf and rvAirQuality were
    // found but tvAirAqi was not, the name ends in ':id/tvAirAqi'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
