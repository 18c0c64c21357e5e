/*
 * Base data-binding class for the day-detail layout; it exposes the back button, title and detail
 * container as final fields that the generated subclass fills when the layout is inflated or
 * bound. Every inflate and bind overload ends in ViewDataBinding with the
 * bk_activity_everyday_detail layout id, using the default binding component unless one is passed
 * in.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatro.weather.R;

/**
 * Typed references to the views of bk_activity_everyday_detail (the day-detail page: back,
 * title, and the container of the day's details).
 */
public abstract class BkActivityEverydayDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDetailContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass calls this, with the views it has already mapped; _localFieldCount is the
   * number of observed fields, which the subclass passes as 0.
   */
  public BkActivityEverydayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDetailContainer, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDetailContainer = flDetailContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BkActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the inflated view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class that comes back is chosen by the data-binding mapper for this layout id,
    // and the cast relies on that class being this type.
    return ViewDataBinding.<BkActivityEverydayDetailBinding>inflateInternal(inflater, R.layout.bk_activity_everyday_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkActivityEverydayDetailBinding>inflateInternal(inflater, R.layout.bk_activity_everyday_detail, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because the lookup goes by the
   * bk_activity_everyday_detail id.
   */
  public static BkActivityEverydayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivityEverydayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BkActivityEverydayDetailBinding)bind(component, view, R.layout.bk_activity_everyday_detail);
  }
}
