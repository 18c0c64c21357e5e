/*
 * Holds the pay-problem feedback page's title bar and four text views as typed fields. Every
 * inflate overload ends in inflateInternal with bk_activity_feedback_layout, and bind wraps a root
 * view that is already inflated. BkActivityFeedbackLayoutBindingImpl maps five view ids to slots 1
 * to 5 and passes them here. With no variables, a rebind does nothing but clear its dirty flags.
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
import com.jalriria.component.share.widget.BkOsCommonTitleLayout;
import com.module.core.user.R;

/**
 * Views of bk_activity_feedback_layout: the pay-problem feedback page.
 */
public abstract class BkActivityFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BkOsCommonTitleLayout feedbackCommontitle;

  @NonNull
  public final TextView feedbackHowPay;

  @NonNull
  public final TextView feedbackMoney;

  @NonNull
  public final TextView feedbackNoWant;

  @NonNull
  public final TextView feedbackPrice;

  /**
   * Slot and parameter order differ. The Impl maps no_want to 2, how_pay to 3, price to 4 and
   * money to 5, but passes them in field-name order as 3, 5, 2, 4 after the title at slot 1. A new
   * view needs a new slot, a new parameter and a matching cast.
   */
  protected BkActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BkOsCommonTitleLayout feedbackCommontitle, TextView feedbackHowPay, TextView feedbackMoney, TextView feedbackNoWant, TextView feedbackPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCommontitle = feedbackCommontitle;
    this.feedbackHowPay = feedbackHowPay;
    this.feedbackMoney = feedbackMoney;
    this.feedbackNoWant = feedbackNoWant;
    this.feedbackPrice = feedbackPrice;
  }

  @NonNull
  public static BkActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the returned root belongs to no parent
    // until the caller places it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_feedback_layout, root, attachToRoot, component);
  }

  public static BkActivityFeedbackLayoutBinding bind(@NonNull View view) {
    // Passing the layout id ties the lookup to bk_activity_feedback_layout, and the result is cast
    // to this type.
    return (BkActivityFeedbackLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_feedback_layout);
  }
}
