/*
 * Exposes the pay centre layout's title bar and recycler view as final fields and provides the
 * inflate and bind factories for it. The three-argument inflate supplies DataBindingUtil's default
 * component to the four-argument one, which calls inflateInternal with the layout id. The library
 * then constructs BkActivityPayCenterLayoutBindingImpl to fill the two fields.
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
 * Views of bk_activity_pay_center_layout: the pay centre page.
 */
public abstract class BkActivityPayCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView payCenterRecyclerview;

  @NonNull
  public final BkOsCommonTitleLayout payCenterTitle;

  /**
   * The recycler view comes first here although the subclass maps it to slot 2 and the title to
   * slot 1, so both sides must keep this argument order.
   */
  protected BkActivityPayCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView payCenterRecyclerview, BkOsCommonTitleLayout payCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payCenterRecyclerview = payCenterRecyclerview;
    this.payCenterTitle = payCenterTitle;
  }

  @NonNull
  public static BkActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root's layout params shape the inflated
    // view, but the view is not added to the root.
    return ViewDataBinding.<BkActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_pay_center_layout, root, attachToRoot, component);
  }

  public static BkActivityPayCenterLayoutBinding bind(@NonNull View view) {
    return (BkActivityPayCenterLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_pay_center_layout);
  }
}
