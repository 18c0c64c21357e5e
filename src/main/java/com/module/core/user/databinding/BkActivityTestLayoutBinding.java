/*
 * Gives typed access to bk_activity_test_layout, which exposes no child views, only the root
 * reached through getRoot. The short inflate overloads fill in a null parent, no attaching and the
 * default component, then pass into the four-argument form, which hands the layout id to
 * ViewDataBinding.inflateInternal. bind instead wraps a root that is already inflated.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.core.user.R;

/**
 * Views of bk_activity_test_layout.
 */
public abstract class BkActivityTestLayoutBinding extends ViewDataBinding {
  protected BkActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a null parent the root's layout_* attributes have no parent to build LayoutParams from,
   * so the caller must attach and size the view itself.
   */
  @NonNull
  public static BkActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityTestLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_test_layout, root, attachToRoot, component);
  }

  public static BkActivityTestLayoutBinding bind(@NonNull View view) {
    return (BkActivityTestLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_test_layout);
  }
}
