/*
 * Gives typed access to the account page's title bar and its nickname, logout and logoff text
 * views. The inflate overloads fall through to the four-argument form, which inflates
 * bk_activity_account_layout through inflateInternal, and bind wraps a root that already exists.
 * BkActivityAccountLayoutBindingImpl fills the four fields from view slots 1 to 4. The layout has
 * no variables, so its executeBindings only clears the dirty flags.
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
 * Views of bk_activity_account_layout: the account and security page.
 */
public abstract class BkActivityAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogoff;

  @NonNull
  public final TextView accountLogout;

  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final BkOsCommonTitleLayout accountTitle;

  /**
   * Parameters follow field-name order, but slots follow the Impl's id map. account_title is slot
   * 1 but comes last here, and accountLogoff comes first but is slot 4, so the two orders must be
   * kept in step by hand.
   */
  protected BkActivityAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountLogoff, TextView accountLogout, TextView accountNickname, BkOsCommonTitleLayout accountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogoff = accountLogoff;
    this.accountLogout = accountLogout;
    this.accountNickname = accountNickname;
    this.accountTitle = accountTitle;
  }

  @NonNull
  public static BkActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_account_layout, root, attachToRoot, component);
  }

  public static BkActivityAccountLayoutBinding bind(@NonNull View view) {
    // Passing the layout id ties the lookup to bk_activity_account_layout, and the result is cast
    // to this type.
    return (BkActivityAccountLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_account_layout);
  }
}
