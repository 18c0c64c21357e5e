/*
 * Gives typed access to the coupon page's title bar and RecyclerView. The layout binds no
 * variables, so the caller sets up the list, such as its adapter and layout manager, on
 * couponRecyclerview itself. The inflate overloads chain to the four-argument form, which inflates
 * bk_activity_coupon through inflateInternal. BkActivityCouponBindingImpl fills both fields from
 * its mapped view slots.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalriria.component.share.widget.BkOsCommonTitleLayout;
import com.module.core.user.R;

/**
 * Views of bk_activity_coupon: the coupon page.
 */
public abstract class BkActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponRecyclerview;

  @NonNull
  public final BkOsCommonTitleLayout couponTitle;

  /**
   * The Impl passes slot 2 as couponRecyclerview and slot 1 as couponTitle, so parameter order is
   * the reverse of slot order.
   */
  protected BkActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView couponRecyclerview, BkOsCommonTitleLayout couponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRecyclerview = couponRecyclerview;
    this.couponTitle = couponTitle;
  }

  @NonNull
  public static BkActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached, and the caller places it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityCouponBinding>inflateInternal(inflater, R.layout.bk_activity_coupon, root, attachToRoot, component);
  }

  public static BkActivityCouponBinding bind(@NonNull View view) {
    // Passing the layout id ties the lookup to bk_activity_coupon before the cast.
    return (BkActivityCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_coupon);
  }
}
