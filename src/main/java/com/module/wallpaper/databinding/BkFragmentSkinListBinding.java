/*
 * Abstract data binding for the bk_fragment_skin_list layout, whose only bound view is a
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. The data binding runtime therefore
 * picks the concrete binding class. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.module.wallpaper.R;

/**
 * Binding of bk_fragment_skin_list.
 */
public abstract class BkFragmentSkinListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the RecyclerView they found in the inflated tree. The field is final, so it
   * refers to that one view for the binding's whole life.
   */
  protected BkFragmentSkinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BkFragmentSkinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkFragmentSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkFragmentSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkFragmentSkinListBinding>inflateInternal(inflater, R.layout.bk_fragment_skin_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkFragmentSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root is not attached anywhere.
    return ViewDataBinding.<BkFragmentSkinListBinding>inflateInternal(inflater, R.layout.bk_fragment_skin_list, null, false, component);
  }

  public static BkFragmentSkinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkFragmentSkinListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BkFragmentSkinListBinding)bind(component, view, R.layout.bk_fragment_skin_list);
  }
}
