/*
 * Inflates or wraps bk_layout_item_home_15_day and holds typed references to its LinearLayout root
 * and four required children: the fly_audio frame, the icon_audio image, the lottie_audio
 * animation and the rv15Day list, a TsRecyclerViewAtViewPager2. Both inflate overloads end in
 * bind. bind looks up the children in a fixed order and builds the immutable holder only when all
 * four exist.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.recyclerview.TsRecyclerViewAtViewPager2;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_layout_item_home_15_day, looked up once in bind.
 */
public final class BkLayoutItemHome15DayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flyAudio;

  @NonNull
  public final ImageView iconAudio;

  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final TsRecyclerViewAtViewPager2 rv15Day;

  private BkLayoutItemHome15DayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flyAudio, @NonNull ImageView iconAudio, @NonNull LottieAnimationView lottieAudio, @NonNull TsRecyclerViewAtViewPager2 rv15Day) {
    this.rootView = rootView;
    this.flyAudio = flyAudio;
    this.iconAudio = iconAudio;
    this.lottieAudio = lottieAudio;
    this.rv15Day = rv15Day;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root; the caller supplies
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bk_layout_item_home_15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemHome15DayBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order (fly_audio, then icon_audio, lottie_audio and rv15Day), so if
      // several ids are absent the error reports the first.
      id = R.id.fly_audio;
      FrameLayout flyAudio = ViewBindings.findChildViewById(rootView, id);
      if (flyAudio == null) {
        break missingId;
      }

      id = R.id.icon_audio;
      ImageView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.lottie_audio;
      LottieAnimationView lottieAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudio == null) {
        break missingId;
      }

      id = R.id.rv15Day;
      TsRecyclerViewAtViewPager2 rv15Day = ViewBindings.findChildViewById(rootView, id);
      if (rv15Day == null) {
        break missingId;
      }

      // All four lookups have passed; the cast requires the root to be a LinearLayout.
      return new BkLayoutItemHome15DayBinding((LinearLayout) rootView, flyAudio, iconAudio, lottieAudio, rv15Day);
    }
    // Example: a layout that lacks only rv15Day passes three checks, leaves id at R.id.rv15Day and
    // throws an error naming it. No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
