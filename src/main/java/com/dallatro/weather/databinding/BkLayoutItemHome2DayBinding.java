/*
 * Holds typed references to the views of the bk_layout_item_home_2_day layout. The layout has a
 * RelativeLayout root with a today panel and a tomorrow panel, each showing day and night sky text
 * and icons, a temperature and a title. It also holds three contrast_ad frames, a voice frame with
 * a Lottie animation and several other containers. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view already
 * inflated from this layout. bind resolves every id before it builds the object, so an instance
 * either holds all of its references or is never created.
 */
package com.dallatro.weather.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dallatro.weather.R;
import com.comm.widget.marquee.BkMarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;

/**
 * Instances never change: the private constructor sets each field once, and each field points at
 * the same view for the life of the binding.
 */
public final class BkLayoutItemHome2DayBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through the typed getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No field here is ever null, because bind throws before construction if any view is absent.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final LinearLayout cl2Day;

  @NonNull
  public final FrameLayout contrastAd1;

  @NonNull
  public final FrameLayout contrastAd2;

  @NonNull
  public final FrameLayout contrastAd3;

  @NonNull
  public final View contrastDivide;

  @NonNull
  public final RelativeLayout flyAd;

  @NonNull
  public final LottieAnimationView homeItemVoiceLottie;

  @NonNull
  public final ImageView imgaeVideo;

  @NonNull
  public final ImageView ivTextCompare;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final RelativeLayout rl3Day;

  @NonNull
  public final ConstraintLayout todayClyt;

  @NonNull
  public final TextView todayDay;

  @NonNull
  public final TextView todayDaySkyDesc;

  @NonNull
  public final ImageView todayDaySkyIcon;

  @NonNull
  public final TextView todayNight;

  @NonNull
  public final TextView todayNightSkyDesc;

  @NonNull
  public final ImageView todayNightSkyIcon;

  /**
   * Typed as TsFontTextView, so the view at todayTemp must be that class or a subclass. Any other
   * class fails the assignment in bind with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final TsFontTextView todayTemp;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final ConstraintLayout tomorrowClyt;

  @NonNull
  public final TextView tomorrowDay;

  @NonNull
  public final TextView tomorrowDaySkyDesc;

  @NonNull
  public final ImageView tomorrowDaySkyIcon;

  @NonNull
  public final TextView tomorrowNight;

  @NonNull
  public final TextView tomorrowNightSkyDesc;

  @NonNull
  public final ImageView tomorrowNightSkyIcon;

  @NonNull
  public final TsFontTextView tomorrowTemp;

  @NonNull
  public final TextView tomorrowTitle;

  /**
   * Same typing rule as todayTemp: the view at tvTextCompare must be a BkMarqueeTextView or a
   * subclass.
   */
  @NonNull
  public final BkMarqueeTextView tvTextCompare;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. The constructor itself checks nothing and only stores the arguments.
   */
  private BkLayoutItemHome2DayBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull LinearLayout cl2Day, @NonNull FrameLayout contrastAd1,
      @NonNull FrameLayout contrastAd2, @NonNull FrameLayout contrastAd3,
      @NonNull View contrastDivide, @NonNull RelativeLayout flyAd,
      @NonNull LottieAnimationView homeItemVoiceLottie, @NonNull ImageView imgaeVideo,
      @NonNull ImageView ivTextCompare, @NonNull FrameLayout layoutVoice,
      @NonNull RelativeLayout rl3Day, @NonNull ConstraintLayout todayClyt,
      @NonNull TextView todayDay, @NonNull TextView todayDaySkyDesc,
      @NonNull ImageView todayDaySkyIcon, @NonNull TextView todayNight,
      @NonNull TextView todayNightSkyDesc, @NonNull ImageView todayNightSkyIcon,
      @NonNull TsFontTextView todayTemp, @NonNull TextView todayTitle,
      @NonNull ConstraintLayout tomorrowClyt, @NonNull TextView tomorrowDay,
      @NonNull TextView tomorrowDaySkyDesc, @NonNull ImageView tomorrowDaySkyIcon,
      @NonNull TextView tomorrowNight, @NonNull TextView tomorrowNightSkyDesc,
      @NonNull ImageView tomorrowNightSkyIcon, @NonNull TsFontTextView tomorrowTemp,
      @NonNull TextView tomorrowTitle, @NonNull BkMarqueeTextView tvTextCompare,
      @NonNull FrameLayout zanContainer) {
    // Adding a view takes four matching edits: a field, a parameter here, a lookup in bind, and
    // the argument in the same position in bind's constructor call.
    this.rootView = rootView;
    this.bottom = bottom;
    this.cl2Day = cl2Day;
    this.contrastAd1 = contrastAd1;
    this.contrastAd2 = contrastAd2;
    this.contrastAd3 = contrastAd3;
    this.contrastDivide = contrastDivide;
    this.flyAd = flyAd;
    this.homeItemVoiceLottie = homeItemVoiceLottie;
    this.imgaeVideo = imgaeVideo;
    this.ivTextCompare = ivTextCompare;
    this.layoutVoice = layoutVoice;
    this.rl3Day = rl3Day;
    this.todayClyt = todayClyt;
    this.todayDay = todayDay;
    this.todayDaySkyDesc = todayDaySkyDesc;
    this.todayDaySkyIcon = todayDaySkyIcon;
    this.todayNight = todayNight;
    this.todayNightSkyDesc = todayNightSkyDesc;
    this.todayNightSkyIcon = todayNightSkyIcon;
    this.todayTemp = todayTemp;
    this.todayTitle = todayTitle;
    this.tomorrowClyt = tomorrowClyt;
    this.tomorrowDay = tomorrowDay;
    this.tomorrowDaySkyDesc = tomorrowDaySkyDesc;
    this.tomorrowDaySkyIcon = tomorrowDaySkyIcon;
    this.tomorrowNight = tomorrowNight;
    this.tomorrowNightSkyDesc = tomorrowNightSkyDesc;
    this.tomorrowNightSkyIcon = tomorrowNightSkyIcon;
    this.tomorrowTemp = tomorrowTemp;
    this.tomorrowTitle = tomorrowTitle;
    this.tvTextCompare = tvTextCompare;
    this.zanContainer = zanContainer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout_ attributes instead of turning them into
   * LayoutParams, and the view stays detached. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static BkLayoutItemHome2DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemHome2DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type without attaching the view. Attaching is done below so that the inflater returns the
    // layout root, not the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.bk_layout_item_home_2_day, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must itself be a RelativeLayout,
   * or the cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static BkLayoutItemHome2DayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block ends in a return, so control reaches the code after it only through a
    // break from a failed lookup.
    missingId: {
      // Worked case: if bottom and cl2Day are found but contrast_ad1 is not, id still holds
      // R.id.contrast_ad1 at the break. The message then reads 'Missing required view with ID:
      // <package>:id/contrast_ad1'.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first absent view, so only the earliest missing
      // id is reported even when several are absent.
      id = R.id.cl2Day;
      LinearLayout cl2Day = ViewBindings.findChildViewById(rootView, id);
      if (cl2Day == null) {
        break missingId;
      }

      id = R.id.contrast_ad1;
      FrameLayout contrastAd1 = ViewBindings.findChildViewById(rootView, id);
      if (contrastAd1 == null) {
        break missingId;
      }

      id = R.id.contrast_ad2;
      FrameLayout contrastAd2 = ViewBindings.findChildViewById(rootView, id);
      if (contrastAd2 == null) {
        break missingId;
      }

      id = R.id.contrast_ad3;
      FrameLayout contrastAd3 = ViewBindings.findChildViewById(rootView, id);
      if (contrastAd3 == null) {
        break missingId;
      }

      id = R.id.contrast_divide;
      View contrastDivide = ViewBindings.findChildViewById(rootView, id);
      if (contrastDivide == null) {
        break missingId;
      }

      id = R.id.fly_ad;
      RelativeLayout flyAd = ViewBindings.findChildViewById(rootView, id);
      if (flyAd == null) {
        break missingId;
      }

      id = R.id.homeItemVoiceLottie;
      LottieAnimationView homeItemVoiceLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVoiceLottie == null) {
        break missingId;
      }

      id = R.id.imgaeVideo;
      ImageView imgaeVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgaeVideo == null) {
        break missingId;
      }

      id = R.id.ivTextCompare;
      ImageView ivTextCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivTextCompare == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.rl3Day;
      RelativeLayout rl3Day = ViewBindings.findChildViewById(rootView, id);
      if (rl3Day == null) {
        break missingId;
      }

      id = R.id.todayClyt;
      ConstraintLayout todayClyt = ViewBindings.findChildViewById(rootView, id);
      if (todayClyt == null) {
        break missingId;
      }

      id = R.id.todayDay;
      TextView todayDay = ViewBindings.findChildViewById(rootView, id);
      if (todayDay == null) {
        break missingId;
      }

      id = R.id.todayDaySkyDesc;
      TextView todayDaySkyDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayDaySkyDesc == null) {
        break missingId;
      }

      id = R.id.todayDaySkyIcon;
      ImageView todayDaySkyIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayDaySkyIcon == null) {
        break missingId;
      }

      id = R.id.todayNight;
      TextView todayNight = ViewBindings.findChildViewById(rootView, id);
      if (todayNight == null) {
        break missingId;
      }

      id = R.id.todayNightSkyDesc;
      TextView todayNightSkyDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayNightSkyDesc == null) {
        break missingId;
      }

      id = R.id.todayNightSkyIcon;
      ImageView todayNightSkyIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayNightSkyIcon == null) {
        break missingId;
      }

      id = R.id.todayTemp;
      TsFontTextView todayTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayTemp == null) {
        break missingId;
      }

      id = R.id.todayTitle;
      TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      // The tomorrow group is checked only after the whole today group has passed, so a missing
      // today view masks any missing tomorrow view.
      id = R.id.tomorrowClyt;
      ConstraintLayout tomorrowClyt = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowClyt == null) {
        break missingId;
      }

      id = R.id.tomorrowDay;
      TextView tomorrowDay = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDay == null) {
        break missingId;
      }

      id = R.id.tomorrowDaySkyDesc;
      TextView tomorrowDaySkyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDaySkyDesc == null) {
        break missingId;
      }

      id = R.id.tomorrowDaySkyIcon;
      ImageView tomorrowDaySkyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDaySkyIcon == null) {
        break missingId;
      }

      id = R.id.tomorrowNight;
      TextView tomorrowNight = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNight == null) {
        break missingId;
      }

      id = R.id.tomorrowNightSkyDesc;
      TextView tomorrowNightSkyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightSkyDesc == null) {
        break missingId;
      }

      id = R.id.tomorrowNightSkyIcon;
      ImageView tomorrowNightSkyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightSkyIcon == null) {
        break missingId;
      }

      id = R.id.tomorrowTemp;
      TsFontTextView tomorrowTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTemp == null) {
        break missingId;
      }

      id = R.id.tomorrowTitle;
      TextView tomorrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTitle == null) {
        break missingId;
      }

      id = R.id.tvTextCompare;
      BkMarqueeTextView tvTextCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCompare == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast needs the root itself to be a
      // RelativeLayout; finding the children is not enough.
      return new BkLayoutItemHome2DayBinding((RelativeLayout) rootView, bottom, cl2Day,
          contrastAd1, contrastAd2, contrastAd3, contrastDivide, flyAd, homeItemVoiceLottie,
          imgaeVideo, ivTextCompare, layoutVoice, rl3Day, todayClyt, todayDay, todayDaySkyDesc,
          todayDaySkyIcon, todayNight, todayNightSkyDesc, todayNightSkyIcon, todayTemp, todayTitle,
          tomorrowClyt, tomorrowDay, tomorrowDaySkyDesc, tomorrowDaySkyIcon, tomorrowNight,
          tomorrowNightSkyDesc, tomorrowNightSkyIcon, tomorrowTemp, tomorrowTitle, tvTextCompare,
          zanContainer);
    }
    // Runs only after a break. getResourceName turns the int id into its 'package:type/name' form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object. inflate passes
    // the exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
