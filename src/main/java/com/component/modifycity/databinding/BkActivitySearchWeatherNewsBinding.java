/*
 * Gives typed access to bk_activity_search_weather_news, which exposes only its root view. The
 * inflate and bind overloads all end in ViewDataBinding helpers keyed by
 * R.layout.bk_activity_search_weather_news, and DataBindingUtil.getDefaultComponent() is filled in
 * when no component is passed. Once BkActivitySearchWeatherNewsBindingImpl is built, the root
 * carries the binding as its tag, and the pending rebind only clears the dirty flags.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.R;

/**
 * Abstract. The inflate and bind helpers return the BkActivitySearchWeatherNewsBindingImpl resolved for R.layout.bk_activity_search_weather_news,
 * a layout with no views of its own but the root.
 */
public abstract class BkActivitySearchWeatherNewsBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 as the local field count, which matches its onFieldChange always returning
   * false.
   */
  public BkActivitySearchWeatherNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkActivitySearchWeatherNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivitySearchWeatherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivitySearchWeatherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivitySearchWeatherNewsBinding>inflateInternal(inflater, R.layout.bk_activity_search_weather_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivitySearchWeatherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkActivitySearchWeatherNewsBinding>inflateInternal(inflater, R.layout.bk_activity_search_weather_news, null, false, component);
  }

  public static BkActivitySearchWeatherNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivitySearchWeatherNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated elsewhere instead of inflating one, and the cast holds only when
    // that view is the root of this layout.
    return (BkActivitySearchWeatherNewsBinding)bind(component, view, R.layout.bk_activity_search_weather_news);
  }
}
