/*
 * Wraps the bk_activity_29_pay_success layout so callers reach its title bar and text view through
 * typed fields instead of looking them up by id. Both shorter inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to the four-argument one, which gives the layout id to
 * ViewDataBinding.inflateInternal, while bind wraps a root view that is already inflated.
 * BkActivity29PaySuccessBindingImpl supplies the views it finds in its mapped slots and runs the
 * rebind cycle.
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
 * Views of bk_activity_29_pay_success: the phone-credit payment succeeded page.
 */
public abstract class BkActivity29PaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView paySuccessText;

  @NonNull
  public final BkOsCommonTitleLayout paySuccessTitle;

  /**
   * Parameter order is not slot order: the Impl passes slot 2 as paySuccessText and slot 1 as
   * paySuccessTitle, so a change to either list needs a matching change to the other.
   */
  protected BkActivity29PaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView paySuccessText, BkOsCommonTitleLayout paySuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paySuccessText = paySuccessText;
    this.paySuccessTitle = paySuccessTitle;
  }

  @NonNull
  public static BkActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the returned root belongs to no parent
    // until the caller sets it as content or adds it to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.bk_activity_29_pay_success, root, attachToRoot, component);
  }

  public static BkActivity29PaySuccessBinding bind(@NonNull View view) {
    return (BkActivity29PaySuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_29_pay_success);
  }
}
