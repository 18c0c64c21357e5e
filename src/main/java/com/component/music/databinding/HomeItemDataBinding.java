/*
 * Holds typed references to the four views of the home_item_data layout and offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() as the
 * binding component. The class is abstract, so callers receive whatever concrete binding those
 * library calls produce for this layout id.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.music.R;

public abstract class HomeItemDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvGroupTitle;

  public HomeItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrain, TextView currentTitle, ImageView ivCover, TextView tvGroupTitle) {
    // The root view and local field count are handed to ViewDataBinding before the child views are
    // stored; the view fields are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.constrain = constrain;
    this.currentTitle = currentTitle;
    this.ivCover = ivCover;
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public static HomeItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false the inflated view comes back unattached, and
    // root only informs its layout params.
    return ViewDataBinding.<HomeItemDataBinding>inflateInternal(inflater, R.layout.home_item_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemDataBinding>inflateInternal(inflater, R.layout.home_item_data, null, false, component);
  }

  public static HomeItemDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general return type; the layout id passed along tells the
    // library which binding belongs to this view.
    return (HomeItemDataBinding)bind(component, view, R.layout.home_item_data);
  }
}
