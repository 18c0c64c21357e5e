/*
 * Abstract data-binding base for the add-city page layout that only holds its four views. The
 * inflate and bind overloads each pass the layout id to the data-binding library, using the
 * default component when the caller gives none, and return the result typed as this class.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.R;

/**
 * Abstract. The inflate and bind helpers return the BkActivityAddCity2BindingImpl resolved for R.layout.bk_activity_add_city2:
 * recyclerView, searchBox, tvCancel, tvNoResult.
 */
public abstract class BkActivityAddCity2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View searchBox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoResult;

  /**
   * The subclass fills these final fields once, from the view slots it maps for the layout.
   */
  public BkActivityAddCity2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View searchBox, TextView tvCancel, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.tvCancel = tvCancel;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static BkActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityAddCity2Binding>inflateInternal(inflater, R.layout.bk_activity_add_city2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's size attributes are not turned into layout
    // params here.
    return ViewDataBinding.<BkActivityAddCity2Binding>inflateInternal(inflater, R.layout.bk_activity_add_city2, null, false, component);
  }

  public static BkActivityAddCity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivityAddCity2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for view under this layout id.
    return (BkActivityAddCity2Binding)bind(component, view, R.layout.bk_activity_add_city2);
  }
}
