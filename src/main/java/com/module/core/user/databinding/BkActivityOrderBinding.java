/*
 * Declares the typed view handles for the order list layout and the static entry points that
 * inflate or bind it. The inflate overloads funnel into the four-argument form, which hands the
 * layout id to the data binding library. That library constructs BkActivityOrderBindingImpl, whose
 * constructor fills the five final fields from its mapped view slots. Nothing here holds data or
 * binding expressions, so callers only read the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.jalriria.component.share.widget.BkOsCommonTitleLayout;
import com.module.core.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of bk_activity_order: the order list page.
 */
public abstract class BkActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final BkOsCommonTitleLayout commonTitleLayout;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters follow field-name order, not layout slot order: the subclass passes slots 1, 5, 4,
   * 3, 2 in that sequence, so reordering parameters without changing its casts would put views
   * into the wrong fields.
   */
  protected BkActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, BkOsCommonTitleLayout commonTitleLayout, TextView feedback, TextView noDataLayout, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.feedback = feedback;
    this.noDataLayout = noDataLayout;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static BkActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false attach give a parentless view, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityOrderBinding>inflateInternal(inflater, R.layout.bk_activity_order, root, attachToRoot, component);
  }

  public static BkActivityOrderBinding bind(@NonNull View view) {
    return (BkActivityOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_order);
  }
}
