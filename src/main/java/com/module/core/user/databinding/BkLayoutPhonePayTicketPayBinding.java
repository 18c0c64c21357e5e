/*
 * Binding base for the bk_layout_phone_pay_ticket_pay layout, which names no views, so the binding
 * gives access to the root alone. The two short inflate overloads supply defaults and forward to
 * the four-argument one, which inflates the layout; bind attaches a binding to a root inflated
 * another way.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.core.user.R;

/**
 * Views of bk_layout_phone_pay_ticket_pay.
 */
public abstract class BkLayoutPhonePayTicketPayBinding extends ViewDataBinding {
  protected BkLayoutPhonePayTicketPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // A local field count of 0 means the layout observes no fields, so no change listeners are set
    // up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.bk_layout_phone_pay_ticket_pay, root, attachToRoot, component);
  }

  public static BkLayoutPhonePayTicketPayBinding bind(@NonNull View view) {
    // Works only on the root of this layout, since the binding is looked up by this layout's id.
    return (BkLayoutPhonePayTicketPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_layout_phone_pay_ticket_pay);
  }
}
