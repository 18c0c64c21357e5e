/*
 * Holds typed references to the eight views of the failed card payment layout and offers static
 * inflate and bind entry points. Every inflate overload ends in the four-argument one, which
 * passes the layout id and a binding component to the data binding library. The library builds
 * BkActivityPaidCardPayFailBindingImpl, and that constructor supplies each field from a mapped
 * view slot.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalriria.component.share.widget.BkOsCommonTitleLayout;
import com.module.core.user.R;

/**
 * Views of bk_activity_paid_card_pay_fail: the failed card payment page.
 */
public abstract class BkActivityPaidCardPayFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * Typed as a plain View; the subclass fills it from slot 4, the line1 id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final TextView vRepay;

  @NonNull
  public final BkOsCommonTitleLayout vTitle;

  @NonNull
  public final TextView vToOrder;

  /**
   * The eight views arrive in field-name order, and the subclass casts slots 6, 3, 4, 5, 2, 7, 1,
   * 8 to match, so a new view needs a parameter here and a cast at the same position there.
   */
  protected BkActivityPaidCardPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAlipay, ImageView ivWeixin, View line1, RelativeLayout rlAlipay, RelativeLayout rlWeixin, TextView vRepay, BkOsCommonTitleLayout vTitle, TextView vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
    this.vRepay = vRepay;
    this.vTitle = vTitle;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static BkActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.bk_activity_paid_card_pay_fail, root, attachToRoot, component);
  }

  /**
   * Passes this layout's id with the default component, which tells the library which binding to
   * build for a view inflated from it.
   */
  public static BkActivityPaidCardPayFailBinding bind(@NonNull View view) {
    return (BkActivityPaidCardPayFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_paid_card_pay_fail);
  }
}
