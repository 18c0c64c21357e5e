/*
 * Base data-binding class for the web-tab layout. It declares no view fields, so it only routes
 * each inflate and bind overload to ViewDataBinding with the bk_fragment_webview layout id, using
 * the default component when none is given. Which concrete class comes back is decided by the
 * data-binding mapper for that id.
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
 * Typed references to the views of bk_fragment_webview (a web page inside a tab). The subclass fills them from the slots it maps in its constructor.
 */
public abstract class BkFragmentWebviewBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  public BkFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given a parent nor attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkFragmentWebviewBinding>inflateInternal(inflater, R.layout.bk_fragment_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkFragmentWebviewBinding>inflateInternal(inflater, R.layout.bk_fragment_webview, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must carry the "layout/bk_fragment_webview_0" tag.
   */
  public static BkFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind, which asks the mapper for the binding class of this
    // layout id; the cast holds only when that class is this type.
    return (BkFragmentWebviewBinding)bind(component, view, R.layout.bk_fragment_webview);
  }
}
