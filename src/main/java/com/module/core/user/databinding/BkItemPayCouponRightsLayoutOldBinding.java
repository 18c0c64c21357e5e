/*
 * Binds bk_item_pay_coupon_rights_layout_old, which exposes no views by id, so only the root is
 * reachable through getRoot. BkItemPayCouponRightsLayoutOldBindingImpl maps a one-slot array with
 * no id map. Its invalidateAll at construction leads to one executeBindings pass that only clears
 * the dirty flags.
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
 * Views of bk_item_pay_coupon_rights_layout_old.
 */
public abstract class BkItemPayCouponRightsLayoutOldBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the set of observed fields. BkItemPayCouponRightsLayoutOldBindingImpl
   * passes 0, which matches its onFieldChange that always returns false.
   */
  protected BkItemPayCouponRightsLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root still lets the layout_* attributes size the view, but the view
   * is not attached to it.
   */
  @NonNull
  public static BkItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.bk_item_pay_coupon_rights_layout_old, root, attachToRoot, component);
  }

  public static BkItemPayCouponRightsLayoutOldBinding bind(@NonNull View view) {
    return (BkItemPayCouponRightsLayoutOldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_item_pay_coupon_rights_layout_old);
  }
}
