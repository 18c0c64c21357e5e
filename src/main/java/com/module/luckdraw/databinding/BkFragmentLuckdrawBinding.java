/*
 * Declares the binding for layout bk_fragment_luckdraw. It carries no view fields and only
 * forwards the inflate overloads to the four-argument one. That overload calls
 * ViewDataBinding.inflateInternal with this layout's id. bind attaches a binding to a view already
 * inflated from the layout. BkFragmentLuckdrawBindingImpl holds the rebind state.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.luckdraw.R;

/**
 * Views of bk_fragment_luckdraw: the luck-draw tab page; no view of it is bound.
 */
public abstract class BkFragmentLuckdrawBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 local fields, since nothing in the layout is observed.
   */
  protected BkFragmentLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller places getRoot() itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component replaces the default DataBindingComponent that the other overloads pass.
    return ViewDataBinding.<BkFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.bk_fragment_luckdraw, root, attachToRoot, component);
  }

  public static BkFragmentLuckdrawBinding bind(@NonNull View view) {
    // The view must come from bk_fragment_luckdraw; the result is cast to this type.
    return (BkFragmentLuckdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_fragment_luckdraw);
  }
}
