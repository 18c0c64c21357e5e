/*
 * Typed view holder for the phone-credit payment failed layout. It keeps the page's text view and
 * title view. Every inflate and bind entry point ends in the data binding runtime, using the
 * default binding component.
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
 * Views of bk_activity_29_pay_fail: the phone-credit payment failed page.
 */
public abstract class BkActivity29PayFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView payFailText;

  @NonNull
  public final BkOsCommonTitleLayout payFailTitle;

  /**
   * The constructor only stores views that the binding runtime has already looked up and passes
   * the rest to ViewDataBinding.
   */
  protected BkActivity29PayFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView payFailText, BkOsCommonTitleLayout payFailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payFailText = payFailText;
    this.payFailTitle = payFailTitle;
  }

  @NonNull
  public static BkActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so the caller must place the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivity29PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivity29PayFailBinding>inflateInternal(inflater, R.layout.bk_activity_29_pay_fail, root, attachToRoot, component);
  }

  public static BkActivity29PayFailBinding bind(@NonNull View view) {
    // The layout id tells the runtime which binding to build for the given root view, and the
    // result is cast to this type.
    return (BkActivity29PayFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_29_pay_fail);
  }
}
