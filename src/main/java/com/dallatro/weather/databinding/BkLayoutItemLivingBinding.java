/*
 * Data-binding base for the bk_layout_item_living layout. It exposes four final view fields: the
 * root LinearLayout, a RecyclerView grid, the rlOpenall LinearLayout and a read-more TextView. The
 * fields are set once, through the constructor. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go into
 * ViewDataBinding's bind, which returns whatever the mapper builds for the view.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.weather.R;

/**
 * Typed references to the views of bk_layout_item_living (the home life-index card). The subclass fills them from the slots it maps in its constructor.
 */
public abstract class BkLayoutItemLivingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout livingItemRootview;

  @NonNull
  public final RecyclerView livingItemGridview;

  @NonNull
  public final LinearLayout rlOpenall;

  @NonNull
  public final TextView buttonReadMore;

  /**
   * The view arguments must arrive in the order root, grid, rlOpenall, read-more button, to match
   * the assignments below; this constructor checks none of them for null.
   */
  public BkLayoutItemLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout livingItemRootview,
      RecyclerView livingItemGridview,
      LinearLayout rlOpenall,
      TextView buttonReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livingItemRootview = livingItemRootview;
    this.livingItemGridview = livingItemGridview;
    this.rlOpenall = rlOpenall;
    this.buttonReadMore = buttonReadMore;
  }

  @NonNull
  public static BkLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component, so root is null
    // and the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument's cast depends on the mapper resolving this layout id to a subclass of
    // this binding.
    return ViewDataBinding.<BkLayoutItemLivingBinding>inflateInternal(inflater, R.layout.bk_layout_item_living, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BkLayoutItemLivingBinding>inflateInternal(inflater, R.layout.bk_layout_item_living, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must carry the "layout/bk_layout_item_living_0" tag.
   */
  public static BkLayoutItemLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkLayoutItemLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper resolves the view to this layout's binding.
    return (BkLayoutItemLivingBinding)bind(component, view, R.layout.bk_layout_item_living);
  }
}
