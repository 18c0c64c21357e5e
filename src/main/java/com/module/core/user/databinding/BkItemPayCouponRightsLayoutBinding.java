/*
 * Exposes the three TextViews of bk_item_pay_coupon_rights_layout as final fields and creates the
 * holder by inflating that layout or by wrapping an inflated root. All inflate overloads end in
 * the four-argument form, which passes the layout id to ViewDataBinding.inflateInternal.
 * BkItemPayCouponRightsLayoutBindingImpl maps the ids into a four-slot array, with slot 0 for the
 * root, and binds nothing in executeBindings.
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
 * Views of bk_item_pay_coupon_rights_layout: the member rights text.
 */
public abstract class BkItemPayCouponRightsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponRightsCustomer;

  @NonNull
  public final TextView couponRightsDetail;

  @NonNull
  public final TextView couponRightsFeedback;

  /**
   * Arguments come in field order, not slot order. BkItemPayCouponRightsLayoutBindingImpl maps
   * detail to slot 1, customer to slot 2 and feedback to slot 3, so it passes bindings[2],
   * bindings[1] and bindings[3]. Reordering these parameters means reordering those casts too.
   */
  protected BkItemPayCouponRightsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView couponRightsCustomer, TextView couponRightsDetail, TextView couponRightsFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRightsCustomer = couponRightsCustomer;
    this.couponRightsDetail = couponRightsDetail;
    this.couponRightsFeedback = couponRightsFeedback;
  }

  @NonNull
  public static BkItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkItemPayCouponRightsLayoutBinding>inflateInternal(inflater, R.layout.bk_item_pay_coupon_rights_layout, root, attachToRoot, component);
  }

  public static BkItemPayCouponRightsLayoutBinding bind(@NonNull View view) {
    return (BkItemPayCouponRightsLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_item_pay_coupon_rights_layout);
  }
}
