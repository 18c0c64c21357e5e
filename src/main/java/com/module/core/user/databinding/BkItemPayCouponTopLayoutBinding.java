/*
 * Holds the two TextViews of bk_item_pay_coupon_top_layout and builds that holder either by
 * inflating the layout or by wrapping a root that already exists. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. BkItemPayCouponTopLayoutBindingImpl looks
 * the views up into a three-slot array and, having no binding expressions, never writes to them,
 * so callers set their text.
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
 * Views of bk_item_pay_coupon_top_layout: prices and the saving tip.
 */
public abstract class BkItemPayCouponTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTopPrices;

  @NonNull
  public final TextView couponTopTips;

  /**
   * BkItemPayCouponTopLayoutBindingImpl maps tips to slot 1 and prices to slot 2, so it passes
   * bindings[2] then bindings[1] to match this parameter order.
   */
  protected BkItemPayCouponTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView couponTopPrices, TextView couponTopTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTopPrices = couponTopPrices;
    this.couponTopTips = couponTopTips;
  }

  @NonNull
  public static BkItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.bk_item_pay_coupon_top_layout, root, attachToRoot, component);
  }

  public static BkItemPayCouponTopLayoutBinding bind(@NonNull View view) {
    return (BkItemPayCouponTopLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_item_pay_coupon_top_layout);
  }
}
