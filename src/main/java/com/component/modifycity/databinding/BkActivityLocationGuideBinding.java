/*
 * Gives typed access to the views of bk_activity_location_guide: two TextViews and a plain View,
 * held as final fields. BkActivityLocationGuideBindingImpl finds them through mapBindings, which
 * fills slots 1 to 3 by view id, and passes them to the constructor here in that order. Each
 * inflate or bind overload resolves to a ViewDataBinding helper for
 * R.layout.bk_activity_location_guide, and DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.R;

/**
 * Abstract. The inflate and bind helpers return the BkActivityLocationGuideBindingImpl resolved for R.layout.bk_activity_location_guide:
 * tvNoSee, tvSeeWeather, vSeeWeather.
 */
public abstract class BkActivityLocationGuideBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's bindings array, the slot that sViewsWithIds gives to
   * R.id.tvNoSee.
   */
  @NonNull
  public final TextView tvNoSee;

  @NonNull
  public final TextView tvSeeWeather;

  /**
   * Filled from slot 3 in the Impl and declared as a plain View, so no widget-specific methods can
   * be reached without a cast.
   */
  @NonNull
  public final View vSeeWeather;

  /**
   * Argument order must match the Impl's call: tvNoSee, tvSeeWeather and vSeeWeather from slots 1,
   * 2 and 3, with a local field count of 0 because nothing is observed.
   */
  public BkActivityLocationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoSee, TextView tvSeeWeather, View vSeeWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoSee = tvNoSee;
    this.tvSeeWeather = tvSeeWeather;
    this.vSeeWeather = vSeeWeather;
  }

  @NonNull
  public static BkActivityLocationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityLocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityLocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false, a parent only
    // lends its layout params.
    return ViewDataBinding.<BkActivityLocationGuideBinding>inflateInternal(inflater, R.layout.bk_activity_location_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivityLocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkActivityLocationGuideBinding>inflateInternal(inflater, R.layout.bk_activity_location_guide, null, false, component);
  }

  public static BkActivityLocationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivityLocationGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a bk_activity_location_guide layout.
    return (BkActivityLocationGuideBinding)bind(component, view, R.layout.bk_activity_location_guide);
  }
}
