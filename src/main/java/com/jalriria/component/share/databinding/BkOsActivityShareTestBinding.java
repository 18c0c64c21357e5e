/*
 * Declares the binding type for layout bk_os_activity_share_test, with inflate and bind factories
 * shaped like those of the share page binding. Each path ends in ViewDataBinding.inflateInternal
 * or bind with this layout id and casts the result to this type.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriria.component.share.R;

/**
 * Binding of bk_os_activity_share_test. The layout has no views with ids, so only the root is
 * held.
 */
public abstract class BkOsActivityShareTestBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 observable fields because the layout has nothing to observe.
   */
  public BkOsActivityShareTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkOsActivityShareTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkOsActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root only supply layout params; true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkOsActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkOsActivityShareTestBinding>inflateInternal(inflater, R.layout.bk_os_activity_share_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkOsActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from the inflation.
    return ViewDataBinding.<BkOsActivityShareTestBinding>inflateInternal(inflater, R.layout.bk_os_activity_share_test, null, false, component);
  }

  public static BkOsActivityShareTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkOsActivityShareTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (BkOsActivityShareTestBinding)bind(component, view, R.layout.bk_os_activity_share_test);
  }
}
