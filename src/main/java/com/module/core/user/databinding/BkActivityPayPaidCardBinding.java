/*
 * Holds the two views of bk_activity_pay_paid_card, a RecyclerView and a BkOsCommonTitleLayout,
 * and creates that holder either by inflating the layout or by wrapping a root that is already
 * inflated. Every inflate overload ends in the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal. BkActivityPayPaidCardBindingImpl, the subclass in this package,
 * fills the fields from its id map and schedules one pass of executeBindings, which has nothing to
 * bind.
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
 * Views of bk_activity_pay_paid_card: the paid card page.
 */
public abstract class BkActivityPayPaidCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paidCardRecyclerview;

  @NonNull
  public final BkOsCommonTitleLayout paidCardTitle;

  /**
   * Subclasses pass views already looked up by id. BkActivityPayPaidCardBindingImpl passes slot 2
   * as the list and slot 1 as the title, so the argument order here differs from the slot order.
   */
  protected BkActivityPayPaidCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView paidCardRecyclerview, BkOsCommonTitleLayout paidCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidCardRecyclerview = paidCardRecyclerview;
    this.paidCardTitle = paidCardTitle;
  }

  @NonNull
  public static BkActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.bk_activity_pay_paid_card, root, attachToRoot, component);
  }

  public static BkActivityPayPaidCardBinding bind(@NonNull View view) {
    return (BkActivityPayPaidCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_pay_paid_card);
  }
}
