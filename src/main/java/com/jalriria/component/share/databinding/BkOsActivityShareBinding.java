/*
 * Declares the data binding type for layout bk_os_activity_share: seventeen final view references,
 * each filled once through the constructor, plus static factories. Each inflate overload narrows
 * to a form that takes a component and ends in ViewDataBinding.inflateInternal with this layout
 * id. Each bind overload ends in ViewDataBinding.bind. The views themselves are located and cast
 * by BkOsActivityShareBindingImpl, which passes them up in constructor order.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriria.component.share.R;
import com.jalriria.component.share.widget.BkOsCommonTitleLayout;

/**
 * Typed references to the views of bk_os_activity_share. The subclass fills them from the slots
 * it maps in its constructor.
 */
public abstract class BkOsActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareAppContent;

  @NonNull
  public final TextView shareAppDesc;

  /**
   * The card that is captured as the shared image.
   */
  @NonNull
  public final CardView shareCardview;

  @NonNull
  public final BkOsCommonTitleLayout shareCommonTitle;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final LinearLayout shareQqLlyt;

  @NonNull
  public final TextView shareWeatherAirquality;

  @NonNull
  public final TextView shareWeatherCityname;

  @NonNull
  public final ConstraintLayout shareWeatherClyt;

  @NonNull
  public final TextView shareWeatherDate;

  @NonNull
  public final ImageView shareWeatherLocationTips;

  /**
   * Holds the card and the share buttons; its parent is the root ConstraintLayout, so its layout
   * params are ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout shareWeatherRootview;

  @NonNull
  public final TextView shareWeatherSkycon;

  @NonNull
  public final TextView shareWeatherTemp;

  @NonNull
  public final TextView shareWeatherWind;

  @NonNull
  public final LinearLayout shareWxLlyt;

  @NonNull
  public final LinearLayout shareWxqLlyt;

  /**
   * The parameter order here must match the order of casts in BkOsActivityShareBindingImpl; two
   * views of one type swapped there would land under each other's fields without any error.
   */
  public BkOsActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareAppContent, TextView shareAppDesc, CardView shareCardview,
      BkOsCommonTitleLayout shareCommonTitle, ImageView shareImageview, LinearLayout shareQqLlyt,
      TextView shareWeatherAirquality, TextView shareWeatherCityname,
      ConstraintLayout shareWeatherClyt, TextView shareWeatherDate,
      ImageView shareWeatherLocationTips, ConstraintLayout shareWeatherRootview,
      TextView shareWeatherSkycon, TextView shareWeatherTemp, TextView shareWeatherWind,
      LinearLayout shareWxLlyt, LinearLayout shareWxqLlyt) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareAppContent = shareAppContent;
    this.shareAppDesc = shareAppDesc;
    this.shareCardview = shareCardview;
    this.shareCommonTitle = shareCommonTitle;
    this.shareImageview = shareImageview;
    this.shareQqLlyt = shareQqLlyt;
    this.shareWeatherAirquality = shareWeatherAirquality;
    this.shareWeatherCityname = shareWeatherCityname;
    this.shareWeatherClyt = shareWeatherClyt;
    this.shareWeatherDate = shareWeatherDate;
    this.shareWeatherLocationTips = shareWeatherLocationTips;
    this.shareWeatherRootview = shareWeatherRootview;
    this.shareWeatherSkycon = shareWeatherSkycon;
    this.shareWeatherTemp = shareWeatherTemp;
    this.shareWeatherWind = shareWeatherWind;
    this.shareWxLlyt = shareWxLlyt;
    this.shareWxqLlyt = shareWxqLlyt;
  }

  @NonNull
  public static BkOsActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkOsActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false lets root only supply layout params for the
    // inflated view; true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkOsActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands it to DataBindingUtil, which builds the
    // binding for this layout id; the type argument only fixes the return type.
    return ViewDataBinding.<BkOsActivityShareBinding>inflateInternal(inflater, R.layout.bk_os_activity_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkOsActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must place the view itself.
    return ViewDataBinding.<BkOsActivityShareBinding>inflateInternal(inflater, R.layout.bk_os_activity_share, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must carry the "layout/bk_os_activity_share_0" tag.
   */
  public static BkOsActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkOsActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks which binding class is built before the cast.
    return (BkOsActivityShareBinding)bind(component, view, R.layout.bk_os_activity_share);
  }
}
