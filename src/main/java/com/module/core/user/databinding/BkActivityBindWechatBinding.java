/*
 * Holds the bind-WeChat page's title bar and WeChat text view as typed fields. The inflate
 * overloads chain down to the four-argument form, which inflates bk_activity_bind_wechat through
 * inflateInternal, and bind attaches to a view that is already inflated.
 * BkActivityBindWechatBindingImpl fills both fields from its mapped view slots. It keeps no
 * variables, so a rebind only clears its dirty flags.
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
 * Views of bk_activity_bind_wechat: the bind-WeChat page.
 */
public abstract class BkActivityBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final BkOsCommonTitleLayout bindTitle;

  @NonNull
  public final TextView bindWechat;

  /**
   * Here the parameter order matches the slots: the Impl passes slot 1 as bindTitle and slot 2 as
   * bindWechat.
   */
  protected BkActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, BkOsCommonTitleLayout bindTitle, TextView bindWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindTitle = bindTitle;
    this.bindWechat = bindWechat;
  }

  @NonNull
  public static BkActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both shorter overloads end here with the default component, and the type argument fixes the
    // type of the returned binding.
    return ViewDataBinding.<BkActivityBindWechatBinding>inflateInternal(inflater, R.layout.bk_activity_bind_wechat, root, attachToRoot, component);
  }

  public static BkActivityBindWechatBinding bind(@NonNull View view) {
    // Passing the layout id ties the lookup to bk_activity_bind_wechat before the result is cast.
    return (BkActivityBindWechatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_bind_wechat);
  }
}
