/*
 * Gives typed access to the views of bk_activity_appraise_center. There is only one, the
 * LinearLayout that holds the appraise centre page's web view, and it is also the layout root.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, the shorter
 * ones filling in DataBindingUtil's default component. bind wraps a view already inflated from the
 * same layout, and BkActivityAppraiseCenterBindingImpl supplies the concrete mapping.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.luckdraw.R;

/**
 * Views of bk_activity_appraise_center: the appraise centre page: the web view's container.
 */
public abstract class BkActivityAppraiseCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appraiseWebviewLlyt;

  /**
   * The subclass passes the mapped root view here, along with the number of observable fields it
   * watches, which is zero for this layout.
   */
  protected BkActivityAppraiseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appraiseWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraiseWebviewLlyt = appraiseWebviewLlyt;
  }

  @NonNull
  public static BkActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only lends its LayoutParams to the inflated view, and the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.bk_activity_appraise_center, root, attachToRoot, component);
  }

  public static BkActivityAppraiseCenterBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from bk_activity_appraise_center.
    return (BkActivityAppraiseCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_appraise_center);
  }
}
