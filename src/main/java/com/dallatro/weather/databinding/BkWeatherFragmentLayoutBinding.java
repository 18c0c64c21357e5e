/*
 * Holds typed references to the five views of bk_weather_fragment_layout and creates them either
 * by inflating that layout or by wrapping a view that is already inflated. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass it on to the overloads that take
 * one. Those hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.layout.TsFloatAdLayout;
import com.comm.widget.recyclerview.TsParentRecyclerView;
import com.dallatro.weather.R;
import com.dallatro.weather.main.widget.BkNetworkErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of bk_weather_fragment_layout (the home weather page). The
 * subclass fills them from the slots it maps in its constructor.
 */
public abstract class BkWeatherFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BkNetworkErrorView commNetworkErrorview;

  @NonNull
  public final TsFloatAdLayout weatherFloatingLlyt;

  @NonNull
  public final TsParentRecyclerView weatherFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout weatherFragmentRefreshlayout;

  @NonNull
  public final TextView weatherFragmentTips;

  public BkWeatherFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkNetworkErrorView commNetworkErrorview, TsFloatAdLayout weatherFloatingLlyt,
      TsParentRecyclerView weatherFragmentRecyclerview,
      SmartRefreshLayout weatherFragmentRefreshlayout, TextView weatherFragmentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commNetworkErrorview = commNetworkErrorview;
    this.weatherFloatingLlyt = weatherFloatingLlyt;
    this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
    this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
    this.weatherFragmentTips = weatherFragmentTips;
  }

  @NonNull
  public static BkWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Under LayoutInflater rules, root supplies the layout params and attachToRoot adds the inflated
   * view to root; with a null root the view is not attached.
   */
  @NonNull
  public static BkWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding this class inflates is built from
    // bk_weather_fragment_layout, whatever root is given.
    return ViewDataBinding.<BkWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.bk_weather_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is neither attached nor given layout params
    // from a parent.
    return ViewDataBinding.<BkWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.bk_weather_fragment_layout, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must carry the "layout/bk_weather_fragment_layout_0" tag.
   */
  public static BkWeatherFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkWeatherFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (BkWeatherFragmentLayoutBinding)bind(component, view, R.layout.bk_weather_fragment_layout);
  }
}
