/*
 * Declares the binding for layout bk_activity_product_detail, which exposes one LinearLayout. The
 * three inflate overloads all end in the four-argument one, which passes this layout's id to
 * ViewDataBinding.inflateInternal. bind instead wraps a view already inflated from the layout.
 * BkActivityProductDetailBindingImpl supplies the constructor arguments and the dirty-flag
 * bookkeeping.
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
 * Views of bk_activity_product_detail: a product's detail page (single or group): the web view's container.
 */
public abstract class BkActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. The Impl passes the layout's root view here, so this container is
   * the whole page.
   */
  @NonNull
  public final LinearLayout awardWebviewLlyt;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The Impl passes 0 because
   * the layout binds none.
   */
  protected BkActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout awardWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardWebviewLlyt = awardWebviewLlyt;
  }

  @NonNull
  public static BkActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and is not attached, so the caller must add getRoot() to a window or view
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component selects the DataBindingComponent used while binding. The other overloads pass the
    // default one.
    return ViewDataBinding.<BkActivityProductDetailBinding>inflateInternal(inflater, R.layout.bk_activity_product_detail, root, attachToRoot, component);
  }

  public static BkActivityProductDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bk_activity_product_detail, using the default component,
    // and casts the result to this type.
    return (BkActivityProductDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_product_detail);
  }
}
