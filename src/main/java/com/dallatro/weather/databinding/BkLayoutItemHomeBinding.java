/*
 * Wraps one inflated home-item layout whose root is a ConstraintLayout, and exposes its child
 * views as final fields: realtime weather readings (sky condition, temperature, humidity,
 * pressure, wind, air quality), an audio icon with a Lottie animation, a FixViewFlipper and a
 * typhoon image. Both inflate overloads inflate the layout detached, and then hand the root to
 * bind. bind is the only caller of the private constructor. It resolves every child id up front
 * and throws as soon as one is absent, so a returned binding never holds a null view. The object
 * keeps no state beyond these references and does no work after it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dallatro.weather.R;
import com.component.music.view.FixViewFlipper;
import com.zalrilor.libary.font.TsFontTextView;

/**
 * Holding an instance keeps the whole inflated view tree reachable for as long as the reference
 * lives.
 */
public final class BkLayoutItemHomeBinding implements ViewBinding {
  /**
   * This is the same object as layoutHomeRoot, and getRoot returns it to satisfy the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flyAudio;

  @NonNull
  public final TextView homeItemRealtimeSkycon;

  @NonNull
  public final TsFontTextView homeItemRealtimeTemp;

  @NonNull
  public final ImageView homeItemTopRealtimeTempDu;

  @NonNull
  public final FixViewFlipper homeItemViewFlipper;

  @NonNull
  public final ImageView iconAudio;

  @NonNull
  public final ImageView ivRealtimeSkycon;

  /**
   * bind fills this from the root view itself, not from a child lookup, so it is the same
   * reference as rootView and gets no null check.
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final LinearLayout llHomeItemRealtimeTemp;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirIcon;

  @NonNull
  public final LinearLayout tvAirQuality;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final ImageView typhoonImg;

  /**
   * The constructor is private so that instances come only from bind, after every child has passed
   * its null check. It only stores the references.
   */
  private BkLayoutItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flyAudio,
      @NonNull TextView homeItemRealtimeSkycon, @NonNull TsFontTextView homeItemRealtimeTemp,
      @NonNull ImageView homeItemTopRealtimeTempDu, @NonNull FixViewFlipper homeItemViewFlipper,
      @NonNull ImageView iconAudio, @NonNull ImageView ivRealtimeSkycon,
      @NonNull ConstraintLayout layoutHomeRoot, @NonNull LinearLayout llHomeItemRealtimeTemp,
      @NonNull LinearLayout llRealTime, @NonNull LottieAnimationView lottieAudio,
      @NonNull TextView tvAir, @NonNull TextView tvAirIcon, @NonNull LinearLayout tvAirQuality,
      @NonNull TextView tvHumidity, @NonNull TextView tvPressure, @NonNull TextView tvRealTime,
      @NonNull TextView tvWindDirection, @NonNull TextView tvWindSpeed,
      @NonNull ImageView typhoonImg) {
    this.rootView = rootView;
    this.flyAudio = flyAudio;
    this.homeItemRealtimeSkycon = homeItemRealtimeSkycon;
    this.homeItemRealtimeTemp = homeItemRealtimeTemp;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.homeItemViewFlipper = homeItemViewFlipper;
    this.iconAudio = iconAudio;
    this.ivRealtimeSkycon = ivRealtimeSkycon;
    this.layoutHomeRoot = layoutHomeRoot;
    this.llHomeItemRealtimeTemp = llHomeItemRealtimeTemp;
    this.llRealTime = llRealTime;
    this.lottieAudio = lottieAudio;
    this.tvAir = tvAir;
    this.tvAirIcon = tvAirIcon;
    this.tvAirQuality = tvAirQuality;
    this.tvHumidity = tvHumidity;
    this.tvPressure = tvPressure;
    this.tvRealTime = tvRealTime;
    this.tvWindDirection = tvWindDirection;
    this.tvWindSpeed = tvWindSpeed;
    this.typhoonImg = typhoonImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the overload for a root with no parent. The null parent means the inflated root gets
   * no LayoutParams from a parent, and nothing is attached.
   */
  @NonNull
  public static BkLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Here the parent only
    // supplies LayoutParams. Attaching is done by hand below because inflate returns the parent,
    // not the inflated view, when it attaches.
    View root = inflater.inflate(R.layout.bk_layout_item_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, with the exception raised by bind.
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout and must contain, among its descendants, every
   * id looked up below.
   */
  @NonNull
  public static BkLayoutItemHomeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below, with id holding its resource id.
    int id;
    // The lookups run in a fixed order and stop at the first null, so only the earliest missing
    // view is reported. For example, if tvPressure were absent, tvRealTime and the later ids would
    // never be searched, and the message would end in a resource name of the form
    // package:id/tvPressure.
    missingId: {
      id = R.id.flyAudio;
      FrameLayout flyAudio = ViewBindings.findChildViewById(rootView, id);
      if (flyAudio == null) {
        break missingId;
      }

      id = R.id.homeItemRealtimeSkycon;
      TextView homeItemRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkycon == null) {
        break missingId;
      }

      id = R.id.homeItemRealtimeTemp;
      TsFontTextView homeItemRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.homeItemTopRealtimeTempDu;
      ImageView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.homeItemViewFlipper;
      FixViewFlipper homeItemViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewFlipper == null) {
        break missingId;
      }

      id = R.id.icon_audio;
      ImageView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.ivRealtimeSkycon;
      ImageView ivRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivRealtimeSkycon == null) {
        break missingId;
      }

      // The root itself fills the layoutHomeRoot role, so there is no lookup here. The cast throws
      // ClassCastException when rootView is some other view type.
      ConstraintLayout layoutHomeRoot = (ConstraintLayout) rootView;

      id = R.id.llHomeItemRealtimeTemp;
      LinearLayout llHomeItemRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (llHomeItemRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.llRealTime;
      LinearLayout llRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.lottie_audio;
      LottieAnimationView lottieAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudio == null) {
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

      id = R.id.tvPressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tvRealTime;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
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

      id = R.id.typhoon_img;
      ImageView typhoonImg = ViewBindings.findChildViewById(rootView, id);
      if (typhoonImg == null) {
        break missingId;
      }

      // This line is reached only when all nineteen child lookups succeeded. rootView is passed
      // twice: once as the private root and once as layoutHomeRoot.
      return new BkLayoutItemHomeBinding((ConstraintLayout) rootView, flyAudio,
          homeItemRealtimeSkycon, homeItemRealtimeTemp, homeItemTopRealtimeTempDu,
          homeItemViewFlipper, iconAudio, ivRealtimeSkycon, layoutHomeRoot, llHomeItemRealtimeTemp,
          llRealTime, lottieAudio, tvAir, tvAirIcon, tvAirQuality, tvHumidity, tvPressure,
          tvRealTime, tvWindDirection, tvWindSpeed, typhoonImg);
    }
    // getResourceName turns the failing int id back into a readable resource name for the message.
    // It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as an unchecked NullPointerException rather than a null return, so
    // callers need no null test on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
