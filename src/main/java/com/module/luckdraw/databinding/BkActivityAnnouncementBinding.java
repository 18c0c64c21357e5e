/*
 * Gives typed access to the views of bk_activity_announcement. There is only one, the LinearLayout
 * that holds the award announcement page's web view, and it is also the layout root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout, the shorter ones filling in
 * DataBindingUtil's default component. bind wraps a view already inflated from the same layout,
 * and BkActivityAnnouncementBindingImpl supplies the concrete mapping.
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
 * Views of bk_activity_announcement: the award announcement page (personal or group): the web view's container.
 */
public abstract class BkActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardWebviewLlyt;

  /**
   * The subclass passes the mapped root view here, along with the number of observable fields it
   * watches, which is zero for this layout.
   */
  protected BkActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout awardWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardWebviewLlyt = awardWebviewLlyt;
  }

  @NonNull
  public static BkActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only lends its LayoutParams to the inflated view, and the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkActivityAnnouncementBinding>inflateInternal(inflater, R.layout.bk_activity_announcement, root, attachToRoot, component);
  }

  public static BkActivityAnnouncementBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from bk_activity_announcement.
    return (BkActivityAnnouncementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_activity_announcement);
  }
}
