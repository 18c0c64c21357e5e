/*
 * Data-binding entry points for the bk_layout_dialog_diff_city_tip layout, which exposes no child
 * view fields. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads go into ViewDataBinding's bind. So the concrete object comes
 * from the data-binding mapper, not from this abstract class. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatro.weather.R;

/**
 * Typed references to the views of bk_layout_dialog_diff_city_tip (the tip shown when the located city differs). The subclass fills them from the slots it maps in its constructor.
 */
public abstract class BkLayoutDialogDiffCityTipBinding extends ViewDataBinding {
  /**
   * Passes the local-field count straight to ViewDataBinding; the shown subclass passes 0, as its
   * layout observes nothing.
   */
  public BkLayoutDialogDiffCityTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkLayoutDialogDiffCityTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, so root is null and the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkLayoutDialogDiffCityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkLayoutDialogDiffCityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null or attachToRoot false, the view is returned unattached. The type argument's
    // cast relies on the mapper resolving this layout id to a subclass of this binding.
    return ViewDataBinding.<BkLayoutDialogDiffCityTipBinding>inflateInternal(inflater, R.layout.bk_layout_dialog_diff_city_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkLayoutDialogDiffCityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no root and no attaching.
    return ViewDataBinding.<BkLayoutDialogDiffCityTipBinding>inflateInternal(inflater, R.layout.bk_layout_dialog_diff_city_tip, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must carry the "layout/bk_layout_dialog_diff_city_tip_0" tag.
   */
  public static BkLayoutDialogDiffCityTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkLayoutDialogDiffCityTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper resolves the view to this layout's binding.
    return (BkLayoutDialogDiffCityTipBinding)bind(component, view, R.layout.bk_layout_dialog_diff_city_tip);
  }
}
