/*
 * Gives typed access to bk_fragment_search_weather: a TsParentRecyclerView, two ImageViews, a
 * FrameLayout and a plain View, held as final fields. BkFragmentSearchWeatherBindingImpl fills a
 * six-slot array through mapBindings, with the root in slot 0 and these five views in slots 1 to 5
 * by id, and passes them to the constructor in that order. The inflate and bind overloads resolve
 * to ViewDataBinding helpers keyed by R.layout.bk_fragment_search_weather, and
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.comm.widget.recyclerview.TsParentRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.R;

/**
 * Abstract. The inflate and bind helpers return the BkFragmentSearchWeatherBindingImpl resolved for R.layout.bk_fragment_search_weather:
 * recyclerView, vFinish, vSearch, weatherMainMine, weatherPlaceholderLeft.
 */
public abstract class BkFragmentSearchWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TsParentRecyclerView recyclerView;

  /**
   * Filled from slot 2 in the Impl. Because vFinish and weatherMainMine are both ImageViews,
   * swapping their slots would still compile but would bind the wrong views.
   */
  @NonNull
  public final ImageView vFinish;

  @NonNull
  public final FrameLayout vSearch;

  @NonNull
  public final ImageView weatherMainMine;

  /**
   * Filled from slot 5 and declared as a plain View, so no widget-specific methods can be reached
   * without a cast.
   */
  @NonNull
  public final View weatherPlaceholderLeft;

  /**
   * Argument order must follow slots 1 to 5 of the Impl's sViewsWithIds, and a local field count
   * of 0 matches a layout with no observed fields.
   */
  public BkFragmentSearchWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TsParentRecyclerView recyclerView, ImageView vFinish, FrameLayout vSearch, ImageView weatherMainMine, View weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vFinish = vFinish;
    this.vSearch = vSearch;
    this.weatherMainMine = weatherMainMine;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @NonNull
  public static BkFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the caller
    // must add the root itself later.
    return ViewDataBinding.<BkFragmentSearchWeatherBinding>inflateInternal(inflater, R.layout.bk_fragment_search_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkFragmentSearchWeatherBinding>inflateInternal(inflater, R.layout.bk_fragment_search_weather, null, false, component);
  }

  public static BkFragmentSearchWeatherBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkFragmentSearchWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a bk_fragment_search_weather layout.
    return (BkFragmentSearchWeatherBinding)bind(component, view, R.layout.bk_fragment_search_weather);
  }
}
