/*
 * Inflates or wraps bk_layout_item_rain_rain and holds typed references to its LinearLayout root
 * and eighteen required children. Five views come first: tv_location, the two realtime temp texts,
 * and the skycon image and text. Then come three groups (water entity, 24-hour and 72-hour), each
 * made of a FrameLayout, a background View, a Lottie animation and a text; the 24-hour group also
 * has a RecyclerView. Both inflate overloads end in bind, which looks up the eighteen ids in field
 * order and builds the immutable holder only if none is missing.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_layout_item_rain_rain, looked up once in bind.
 */
public final class BkLayoutItemRainRainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView homeItemRealtimeTemp;

  @NonNull
  public final TextView homeItemTopRealtimeTempDu;

  @NonNull
  public final ImageView ivRealtimeSkycon;

  @NonNull
  public final TextView homeItemRealtimeSkycon;

  @NonNull
  public final FrameLayout vWaterEntity;

  /**
   * This is typed as a plain View, so only View methods can be used on it without a cast; the same
   * holds for bgHour24 and bgHour72.
   */
  @NonNull
  public final View bgWaterEntity;

  /**
   * The binding only holds this reference; nothing here starts or configures the animation.
   */
  @NonNull
  public final LottieAnimationView lottieWaterEntity;

  @NonNull
  public final TextView tvWaterEntity;

  @NonNull
  public final FrameLayout vHour24;

  @NonNull
  public final View bgHour24;

  @NonNull
  public final LottieAnimationView lottieHour24;

  @NonNull
  public final TextView tvHour24;

  /**
   * This is the only list in the layout, and it belongs to the 24-hour group; the 72-hour group
   * has no counterpart.
   */
  @NonNull
  public final RecyclerView rvHour24;

  @NonNull
  public final FrameLayout vHour72;

  @NonNull
  public final View bgHour72;

  @NonNull
  public final LottieAnimationView lottieHour72;

  @NonNull
  public final TextView tvHour72;

  /**
   * The argument order must match the field order. All nineteen views are stored as given, without
   * checks, because bind has already ensured that each is non-null.
   */
  private BkLayoutItemRainRainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocation, @NonNull TextView homeItemRealtimeTemp, @NonNull TextView homeItemTopRealtimeTempDu, @NonNull ImageView ivRealtimeSkycon, @NonNull TextView homeItemRealtimeSkycon, @NonNull FrameLayout vWaterEntity, @NonNull View bgWaterEntity, @NonNull LottieAnimationView lottieWaterEntity, @NonNull TextView tvWaterEntity, @NonNull FrameLayout vHour24, @NonNull View bgHour24, @NonNull LottieAnimationView lottieHour24, @NonNull TextView tvHour24, @NonNull RecyclerView rvHour24, @NonNull FrameLayout vHour72, @NonNull View bgHour72, @NonNull LottieAnimationView lottieHour72, @NonNull TextView tvHour72) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.homeItemRealtimeTemp = homeItemRealtimeTemp;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.ivRealtimeSkycon = ivRealtimeSkycon;
    this.homeItemRealtimeSkycon = homeItemRealtimeSkycon;
    this.vWaterEntity = vWaterEntity;
    this.bgWaterEntity = bgWaterEntity;
    this.lottieWaterEntity = lottieWaterEntity;
    this.tvWaterEntity = tvWaterEntity;
    this.vHour24 = vHour24;
    this.bgHour24 = bgHour24;
    this.lottieHour24 = lottieHour24;
    this.tvHour24 = tvHour24;
    this.rvHour24 = rvHour24;
    this.vHour72 = vHour72;
    this.bgHour72 = bgHour72;
    this.lottieHour72 = lottieHour72;
    this.tvHour72 = tvHour72;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkLayoutItemRainRainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemRainRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.bk_layout_item_rain_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemRainRainBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order: the five leading views, then the water entity, 24-hour and
      // 72-hour views. So the reported id is the earliest absent one in that order.
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_temp;
      TextView homeItemRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_temp_du;
      TextView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.iv_realtime_skycon;
      ImageView ivRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivRealtimeSkycon == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon;
      TextView homeItemRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkycon == null) {
        break missingId;
      }

      // Each of the three groups is checked in the order frame, background, animation, text.
      id = R.id.v_water_entity;
      FrameLayout vWaterEntity = ViewBindings.findChildViewById(rootView, id);
      if (vWaterEntity == null) {
        break missingId;
      }

      id = R.id.bg_water_entity;
      View bgWaterEntity = ViewBindings.findChildViewById(rootView, id);
      if (bgWaterEntity == null) {
        break missingId;
      }

      id = R.id.lottie_water_entity;
      LottieAnimationView lottieWaterEntity = ViewBindings.findChildViewById(rootView, id);
      if (lottieWaterEntity == null) {
        break missingId;
      }

      id = R.id.tv_water_entity;
      TextView tvWaterEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterEntity == null) {
        break missingId;
      }

      id = R.id.v_hour24;
      FrameLayout vHour24 = ViewBindings.findChildViewById(rootView, id);
      if (vHour24 == null) {
        break missingId;
      }

      id = R.id.bg_hour24;
      View bgHour24 = ViewBindings.findChildViewById(rootView, id);
      if (bgHour24 == null) {
        break missingId;
      }

      id = R.id.lottie_hour24;
      LottieAnimationView lottieHour24 = ViewBindings.findChildViewById(rootView, id);
      if (lottieHour24 == null) {
        break missingId;
      }

      id = R.id.tv_hour24;
      TextView tvHour24 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour24 == null) {
        break missingId;
      }

      // This is checked after tv_hour24 and before the 72-hour group, so if rv_hour24 and v_hour72
      // are both missing, the error reports rv_hour24.
      id = R.id.rv_hour24;
      RecyclerView rvHour24 = ViewBindings.findChildViewById(rootView, id);
      if (rvHour24 == null) {
        break missingId;
      }

      id = R.id.v_hour72;
      FrameLayout vHour72 = ViewBindings.findChildViewById(rootView, id);
      if (vHour72 == null) {
        break missingId;
      }

      id = R.id.bg_hour72;
      View bgHour72 = ViewBindings.findChildViewById(rootView, id);
      if (bgHour72 == null) {
        break missingId;
      }

      id = R.id.lottie_hour72;
      LottieAnimationView lottieHour72 = ViewBindings.findChildViewById(rootView, id);
      if (lottieHour72 == null) {
        break missingId;
      }

      id = R.id.tv_hour72;
      TextView tvHour72 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour72 == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups return non-null; the cast requires the
      // root to be a LinearLayout.
      return new BkLayoutItemRainRainBinding((LinearLayout) rootView, tvLocation, homeItemRealtimeTemp, homeItemTopRealtimeTempDu, ivRealtimeSkycon, homeItemRealtimeSkycon, vWaterEntity, bgWaterEntity, lottieWaterEntity, tvWaterEntity, vHour24, bgHour24, lottieHour24, tvHour24, rvHour24, vHour72, bgHour72, lottieHour72, tvHour72);
    }
    // Example: a layout that lacks only lottie_hour72 passes sixteen checks and fails the
    // seventeenth, and the exception names lottie_hour72.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
