/*
 * Wraps the earlier coupon pay layout, exposing only its title bar as a final field, with static
 * factories to inflate or bind it. The inflate overloads converge on inflateInternal with the
 * layout id. The library then builds BkActivityPayNineteenLayoutOldBindingImpl, which maps two
 * slots, the root and the title, and passes slot 1 here.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalriria.component.share.widget.BkOsCommonTitleLayout;
import com.module.core.user.R;

/**
 * Views of bk_activity_pay_nineteen_layout_old: the earlier coupon pay page.
 */
public abstract class BkActivityPayNineteenLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final BkOsCommonTitleLayout payOldTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  protected BkActivityPayNineteenLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount, BkOsCommonTitleLayout payOldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payOldTitle = payOldTitle;
  }

  @NonNull
  public static BkActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null, which is what DataBindingUtil.getDefaultComponent returns when no
    // default has been set.
    return ViewDataBinding.<BkActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.bk_activity_pay_nineteen_layout_old, root, attachToRoot, component);
  }

  public static BkActivityPayNineteenLayoutOldBinding bind(@NonNull View view) {
    return (BkActivityPayNineteenLayoutOldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_pay_nineteen_layout_old);
  }
}
