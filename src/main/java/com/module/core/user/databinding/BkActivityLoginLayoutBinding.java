/*
 * Exposes the login page's title bar and WeChat text view as typed fields. The class is abstract
 * with a protected constructor, so a subclass finds the views and passes them in. The shorter
 * inflate overloads add the default component and defer to the four-argument form, which inflates
 * bk_activity_login_layout through inflateInternal, while bind wraps a view that is already
 * inflated.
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
 * Views of bk_activity_login_layout: the login page.
 */
public abstract class BkActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BkOsCommonTitleLayout loginTitle;

  @NonNull
  public final TextView loginWechat;

  /**
   * Both fields are final and set only here. The local field count goes to ViewDataBinding, which
   * sizes its observable-field tracking from it.
   */
  protected BkActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BkOsCommonTitleLayout loginTitle, TextView loginWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTitle = loginTitle;
    this.loginWechat = loginWechat;
  }

  @NonNull
  public static BkActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the type of the binding that inflateInternal returns for this layout
    // id.
    return ViewDataBinding.<BkActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_login_layout, root, attachToRoot, component);
  }

  public static BkActivityLoginLayoutBinding bind(@NonNull View view) {
    // Passing the layout id ties the lookup to bk_activity_login_layout, and the result is cast to
    // this type.
    return (BkActivityLoginLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_login_layout);
  }
}
