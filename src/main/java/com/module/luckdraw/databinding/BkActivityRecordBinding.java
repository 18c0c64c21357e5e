/*
 * Declares the binding for layout bk_activity_record, which exposes one LinearLayout. Each inflate
 * overload forwards to the four-argument one, which hands the layout id to
 * ViewDataBinding.inflateInternal. bind covers a view that was inflated elsewhere.
 * BkActivityRecordBindingImpl provides the concrete constructor and the rebind state.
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
 * Views of bk_activity_record: the group luck-draw record page: the web view's container.
 */
public abstract class BkActivityRecordBinding extends ViewDataBinding {
  /**
   * Filled by the constructor from binding slot 0, which is the root of the layout.
   */
  @NonNull
  public final LinearLayout recordWebviewLlyt;

  /**
   * The Impl passes 0 for _localFieldCount because no observable field of this layout is watched.
   */
  protected BkActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout recordWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordWebviewLlyt = recordWebviewLlyt;
  }

  @NonNull
  public static BkActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller attaches getRoot().
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Picks up this layout's id. component overrides the default DataBindingComponent that the
    // shorter overloads supply.
    return ViewDataBinding.<BkActivityRecordBinding>inflateInternal(inflater, R.layout.bk_activity_record, root, attachToRoot, component);
  }

  public static BkActivityRecordBinding bind(@NonNull View view) {
    // Expects a view whose layout is bk_activity_record. The result is cast to this binding type.
    return (BkActivityRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_record);
  }
}
