/*
 * Declares the six views of bk_activity_wallpaper_single_image that code can reach, and the ways
 * to get a binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload ends in ViewDataBinding.bind with the same id.
 * Either route reaches the module's mapper, which builds the concrete Impl subclass. The fields
 * are final and are set once, from the views found in the inflated layout.
 */
package com.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.wallpaper.R;

/**
 * Binding of bk_activity_wallpaper_single_image.
 */
public abstract class BkActivityWallpaperSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlDownloadProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvSetLock;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final View vFinish;

  /**
   * The Impl subclass passes the views in the order of its slot table, so any change to these
   * parameters must match its constructor's casts.
   */
  protected BkActivityWallpaperSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RelativeLayout rlDownloadProgress, TextView tvDownloadProgress, TextView tvSetLock, TextView tvSetWallpaper, View vFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlDownloadProgress = rlDownloadProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvSetLock = tvSetLock;
    this.tvSetWallpaper = tvSetWallpaper;
    this.vFinish = vFinish;
  }

  @NonNull
  public static BkActivityWallpaperSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityWallpaperSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityWallpaperSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<BkActivityWallpaperSingleImageBinding>inflateInternal(inflater, R.layout.bk_activity_wallpaper_single_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BkActivityWallpaperSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from one.
    return ViewDataBinding.<BkActivityWallpaperSingleImageBinding>inflateInternal(inflater, R.layout.bk_activity_wallpaper_single_image, null, false, component);
  }

  public static BkActivityWallpaperSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkActivityWallpaperSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout with its data-binding tag; the
    // mapper throws for a wrong tag, and for a missing one.
    return (BkActivityWallpaperSingleImageBinding)bind(component, view, R.layout.bk_activity_wallpaper_single_image);
  }
}
