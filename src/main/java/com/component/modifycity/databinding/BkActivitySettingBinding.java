/*
 * Gives typed access to bk_activity_setting, which exposes only its root. Each inflate or bind
 * overload reaches a ViewDataBinding helper for R.layout.bk_activity_setting, and
 * DataBindingUtil.getDefaultComponent() is filled in when no component is passed.
 * BkActivitySettingBindingImpl tags the root with itself and requests one rebind, and that rebind
 * merely clears its dirty flags.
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
 * Abstract. The inflate and bind helpers return the BkActivitySettingBindingImpl resolved for R.layout.bk_activity_setting,
 * a layout with no views of its own but the root.
 */
public abstract class BkActivitySettingBinding extends ViewDataBinding {
  /**
   * Called from the Impl with 0 local fields, because the layout has no observable data.
   */
  public BkActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // root is also added to it.
    return ViewDataBinding.<BkActivitySettingBinding>inflateInternal(inflater, R.layout.bk_activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkActivitySettingBinding>inflateInternal(inflater, R.layout.bk_activity_setting, null, false, component);
  }

  public static BkActivitySettingBinding bind(@NonNull View view) {
    // Shortcut that binds a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BkActivitySettingBinding)bind(component, view, R.layout.bk_activity_setting);
  }
}
