/*
 * Binding base for the bk_layout_pay_view layout, exposing its one named view, payViewOpen. Every
 * inflate overload ends in the four-argument one, which inflates the layout and returns the
 * binding created for it; bind wraps a view already inflated from this layout.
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
import com.module.core.user.R;

/**
 * Views of bk_layout_pay_view: the ranking pay view.
 */
public abstract class BkLayoutPayViewBinding extends ViewDataBinding {
  /**
   * The view with id pay_view_open, filled from slot 1 of the mapped views by the generated
   * subclass.
   */
  @NonNull
  public final TextView payViewOpen;

  protected BkLayoutPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView payViewOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payViewOpen = payViewOpen;
  }

  @NonNull
  public static BkLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved against one, so the caller
    // sizes the view when adding it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkLayoutPayViewBinding>inflateInternal(inflater, R.layout.bk_layout_pay_view, root, attachToRoot, component);
  }

  public static BkLayoutPayViewBinding bind(@NonNull View view) {
    return (BkLayoutPayViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_layout_pay_view);
  }
}
