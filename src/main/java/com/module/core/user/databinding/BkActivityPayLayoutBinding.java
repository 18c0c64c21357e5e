/*
 * Declares the typed views of the pay page layout, a title bar and a recycler view, plus static
 * factories that inflate or bind it. Inflation goes through inflateInternal with the layout id.
 * The library then creates BkActivityPayLayoutBindingImpl, which fills both fields from its mapped
 * slots.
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
 * Views of bk_activity_pay_layout: the pay page of one commodity type.
 */
public abstract class BkActivityPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView payRecyclerview;

  @NonNull
  public final BkOsCommonTitleLayout payTitle;

  /**
   * Argument order is recycler view then title, matching the casts in the subclass, which reads
   * slot 2 before slot 1.
   */
  protected BkActivityPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView payRecyclerview, BkOsCommonTitleLayout payTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payRecyclerview = payRecyclerview;
    this.payTitle = payTitle;
  }

  @NonNull
  public static BkActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityPayLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_pay_layout, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this wraps a view that already exists; the layout id passed here tells the
   * library which binding to build for it.
   */
  public static BkActivityPayLayoutBinding bind(@NonNull View view) {
    return (BkActivityPayLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_pay_layout);
  }
}
