/*
 * Gives typed access to the bk_activity_search_weather layout: a TsParentRecyclerView, a TextView
 * and a FrameLayout found by id, plus the root LinearLayout. BkActivitySearchWeatherBindingImpl
 * maps the layout into a four-slot array, with the root in slot 0, and passes the views to the
 * constructor here. The inflate and bind overloads resolve to ViewDataBinding helpers for
 * R.layout.bk_activity_search_weather, and DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.comm.widget.recyclerview.TsParentRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.R;

/**
 * Abstract. The inflate and bind helpers return the BkActivitySearchWeatherBindingImpl resolved for R.layout.bk_activity_search_weather:
 * recyclerView, tvSearchText, vRoot, vSearch.
 */
public abstract class BkActivitySearchWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TsParentRecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchText;

  /**
   * Same object as getRoot(): the Impl passes bindings[0], the layout root, cast to LinearLayout,
   * so construction throws ClassCastException unless the root element is a LinearLayout.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final FrameLayout vSearch;

  /**
   * Parameter order matters: the Impl passes slots 1, 2, 0 and 3, because vRoot sits between
   * tvSearchText and vSearch here but is the root slot there.
   */
  public BkActivitySearchWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TsParentRecyclerView recyclerView, TextView tvSearchText, LinearLayout vRoot, FrameLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvSearchText = tvSearchText;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
  }

  @NonNull
  public static BkActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.bk_activity_search_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.bk_activity_search_weather, null, false, component);
  }

  public static BkActivitySearchWeatherBinding bind(@NonNull View view) {
    // Uses the default component, the same one that the inflate overloads without a component fall
    // back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivitySearchWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a bk_activity_search_weather layout.
    return (BkActivitySearchWeatherBinding)bind(component, view, R.layout.bk_activity_search_weather);
  }
}
