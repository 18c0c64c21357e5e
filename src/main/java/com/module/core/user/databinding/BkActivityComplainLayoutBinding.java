/*
 * Exposes the complaint page's single mapped view, its title bar, as a typed field. Each inflate
 * overload ends in inflateInternal with bk_activity_complain_layout, and bind wraps a root view
 * that is already inflated. BkActivityComplainLayoutBindingImpl fills the field from slot 1 of a
 * two-entry binding array and keeps no variables.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalriria.component.share.widget.BkOsCommonTitleLayout;
import com.module.core.user.R;

/**
 * Views of bk_activity_complain_layout: the complaint page.
 */
public abstract class BkActivityComplainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BkOsCommonTitleLayout complainTitle;

  /**
   * The Impl passes a local field count of 0 because the layout watches no observable fields, and
   * it passes slot 1 as complainTitle.
   */
  protected BkActivityComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BkOsCommonTitleLayout complainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainTitle = complainTitle;
  }

  @NonNull
  public static BkActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false leaves the caller to place the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_complain_layout, root, attachToRoot, component);
  }

  public static BkActivityComplainLayoutBinding bind(@NonNull View view) {
    // Passing the layout id ties the lookup to bk_activity_complain_layout, and the result is cast
    // to this type.
    return (BkActivityComplainLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_complain_layout);
  }
}
