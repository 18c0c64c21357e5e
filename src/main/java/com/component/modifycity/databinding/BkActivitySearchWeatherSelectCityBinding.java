/*
 * Gives typed access to bk_activity_search_weather_select_city: a RecyclerView, a TextView and an
 * ImageView, held as final fields. BkActivitySearchWeatherSelectCityBindingImpl fills a four-slot
 * array through mapBindings, with the root in slot 0 and these views in slots 1 to 3 by id, and
 * hands them to the constructor in that order. The inflate and bind overloads resolve to
 * ViewDataBinding helpers keyed by R.layout.bk_activity_search_weather_select_city, and
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.R;

/**
 * Abstract. The inflate and bind helpers return the BkActivitySearchWeatherSelectCityBindingImpl resolved for R.layout.bk_activity_search_weather_select_city:
 * recyclerView, tvTitle, vBack.
 */
public abstract class BkActivitySearchWeatherSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from slot 3 in the Impl and cast to ImageView, so the layout element with this id must
   * be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView vBack;

  /**
   * The Impl passes slots 1, 2 and 3 in this order, and 0 as the local field count because the
   * layout observes nothing.
   */
  public BkActivitySearchWeatherSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvTitle, ImageView vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  @NonNull
  public static BkActivitySearchWeatherSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivitySearchWeatherSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivitySearchWeatherSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivitySearchWeatherSelectCityBinding>inflateInternal(inflater, R.layout.bk_activity_search_weather_select_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivitySearchWeatherSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and no
    // parent layout params.
    return ViewDataBinding.<BkActivitySearchWeatherSelectCityBinding>inflateInternal(inflater, R.layout.bk_activity_search_weather_select_city, null, false, component);
  }

  public static BkActivitySearchWeatherSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivitySearchWeatherSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BkActivitySearchWeatherSelectCityBinding)bind(component, view, R.layout.bk_activity_search_weather_select_city);
  }
}
