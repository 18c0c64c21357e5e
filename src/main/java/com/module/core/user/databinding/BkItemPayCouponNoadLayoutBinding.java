/*
 * Wraps bk_item_pay_coupon_noad_layout, whose single exposed view is a TextView. Inflating goes
 * through the four-argument inflate and ViewDataBinding.inflateInternal with this layout id, while
 * bind wraps an inflated root. BkItemPayCouponNoadLayoutBindingImpl finds the text in slot 1 of a
 * two-slot id map, with slot 0 as the root, and its executeBindings only clears the dirty flags.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.core.user.R;

/**
 * Views of bk_item_pay_coupon_noad_layout: the no-ads right.
 */
public abstract class BkItemPayCouponNoadLayoutBinding extends ViewDataBinding {
  /**
   * This field is final and set once in the constructor, so callers write text to this view
   * directly. The binding's own executeBindings never changes it.
   */
  @NonNull
  public final TextView couponNoadText;

  protected BkItemPayCouponNoadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView couponNoadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponNoadText = couponNoadText;
  }

  @NonNull
  public static BkItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkItemPayCouponNoadLayoutBinding>inflateInternal(inflater, R.layout.bk_item_pay_coupon_noad_layout, root, attachToRoot, component);
  }

  public static BkItemPayCouponNoadLayoutBinding bind(@NonNull View view) {
    return (BkItemPayCouponNoadLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_item_pay_coupon_noad_layout);
  }
}
