/*
 * Declares typed, non-null references to the views of bk_activity_video_layout, plus the nested
 * binding for its bottom-control include. Every static inflate and bind factory passes the layout
 * resource id to ViewDataBinding. The concrete subclass is then chosen through the module's
 * DataBinderMapperImpl, which also checks the root view's tag. Fields are final and set once in
 * the constructor, so they stay valid for the binding's lifetime.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.TsStatusView;
import com.comm.widget.recyclerview.TsParentRecyclerView;
import com.module.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BkClassicsHeader;

public abstract class BkActivityVideoLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View. Its own fields give access to the included layout's
   * views.
   */
  @NonNull
  public final BkIncludeBottomCtrlLayoutBinding includeCtrlLayout;

  @NonNull
  public final TextView videoActBack;

  @NonNull
  public final BkClassicsHeader videoActClassheader;

  @NonNull
  public final TsStatusView videoActNetworkErrorview;

  @NonNull
  public final TsParentRecyclerView videoActRecyclerview;

  @NonNull
  public final TextView videoActRefresh;

  @NonNull
  public final ImageView videoActRefreshIv;

  @NonNull
  public final SmartRefreshLayout videoActRefreshlayout;

  @NonNull
  public final RelativeLayout videoActRefreshrlyt;

  @NonNull
  public final TextView videoActTitle;

  @NonNull
  public final RelativeLayout videoActTitleRlyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public BkActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BkIncludeBottomCtrlLayoutBinding includeCtrlLayout, TextView videoActBack,
      BkClassicsHeader videoActClassheader, TsStatusView videoActNetworkErrorview,
      TsParentRecyclerView videoActRecyclerview, TextView videoActRefresh,
      ImageView videoActRefreshIv, SmartRefreshLayout videoActRefreshlayout,
      RelativeLayout videoActRefreshrlyt, TextView videoActTitle, RelativeLayout videoActTitleRlyt,
      LinearLayout weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCtrlLayout = includeCtrlLayout;
    this.videoActBack = videoActBack;
    this.videoActClassheader = videoActClassheader;
    this.videoActNetworkErrorview = videoActNetworkErrorview;
    this.videoActRecyclerview = videoActRecyclerview;
    this.videoActRefresh = videoActRefresh;
    this.videoActRefreshIv = videoActRefreshIv;
    this.videoActRefreshlayout = videoActRefreshlayout;
    this.videoActRefreshrlyt = videoActRefreshrlyt;
    this.videoActTitle = videoActTitle;
    this.videoActTitleRlyt = videoActTitleRlyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @NonNull
  public static BkActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent and creates no parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_video_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<BkActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.bk_activity_video_layout, null, false, component);
  }

  /**
   * The view must carry the "layout/bk_activity_video_layout_0" tag, or the mapper throws
   * IllegalArgumentException.
   */
  public static BkActivityVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns the concrete Impl, so the cast to this abstract type holds.
    return (BkActivityVideoLayoutBinding)bind(component, view, R.layout.bk_activity_video_layout);
  }
}
