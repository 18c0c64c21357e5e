/*
 * Holds typed references to the eight views of the coupon pay layout and static factories that
 * inflate or bind it. Every inflate overload reaches inflateInternal with
 * R.layout.bk_activity_pay_nineteen_layout. The library then builds
 * BkActivityPayNineteenLayoutBindingImpl, whose constructor casts its mapped slots and passes them
 * to the protected constructor here. No state beyond the final view fields is kept, and nothing is
 * bound from data.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalriria.component.share.widget.BkOsCommonTitleLayout;
import com.module.core.user.R;

/**
 * Views of bk_activity_pay_nineteen_layout: the coupon pay page.
 */
public abstract class BkActivityPayNineteenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BkOsCommonTitleLayout payNineteenCommontitle;

  @NonNull
  public final RecyclerView payNineteenRecyclerview;

  @NonNull
  public final RelativeLayout paycouponAlipayRlyt;

  /**
   * The three end-time views sit in slots 3, 4 and 5 as minute, second and millisecond, yet they
   * are declared and passed millisecond first, because fields follow name order.
   */
  @NonNull
  public final TextView paycouponEndtimeMillisecond;

  @NonNull
  public final TextView paycouponEndtimeMinute;

  @NonNull
  public final TextView paycouponEndtimeSecond;

  @NonNull
  public final TextView paycouponNowPay;

  @NonNull
  public final RelativeLayout paycouponWechatRlyt;

  /**
   * Parameter order must match the subclass's casts, which pass slots 1, 2, 7, 5, 3, 4, 8, 6.
   * Swapping two same-typed TextView parameters would still compile but put views in the wrong
   * fields.
   */
  protected BkActivityPayNineteenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BkOsCommonTitleLayout payNineteenCommontitle, RecyclerView payNineteenRecyclerview, RelativeLayout paycouponAlipayRlyt, TextView paycouponEndtimeMillisecond, TextView paycouponEndtimeMinute, TextView paycouponEndtimeSecond, TextView paycouponNowPay, RelativeLayout paycouponWechatRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  @NonNull
  public static BkActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflation with the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_pay_nineteen_layout, root, attachToRoot, component);
  }

  public static BkActivityPayNineteenLayoutBinding bind(@NonNull View view) {
    return (BkActivityPayNineteenLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_pay_nineteen_layout);
  }
}
