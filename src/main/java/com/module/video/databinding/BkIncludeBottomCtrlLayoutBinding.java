/*
 * Typed entry points for bk_include_bottom_ctrl_layout. inflate and bind both go through
 * DataBindingUtil's default component, and each returns the binding object for that layout.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.video.R;

/**
 * Views of bk_include_bottom_ctrl_layout, the video page's bottom control bar; no view of it is
 * bound.
 */
public abstract class BkIncludeBottomCtrlLayoutBinding extends ViewDataBinding {

  protected BkIncludeBottomCtrlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BkIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used for layout params; with attachToRoot the view is also added to it.
    return ViewDataBinding.<BkIncludeBottomCtrlLayoutBinding>inflateInternal(inflater,
        R.layout.bk_include_bottom_ctrl_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BkIncludeBottomCtrlLayoutBinding bind(@NonNull View view) {
    // Checks the view against this layout's id, and the result is cast to this type.
    return (BkIncludeBottomCtrlLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.bk_include_bottom_ctrl_layout);
  }
}
