/*
 * Binds four views from the fragment's inflated layout to the fragment's fields, and clears them
 * again on unbind. Butter Knife's findRequiredViewAsType throws if an id is missing or its view is
 * of another type, so the layout must contain all four.
 */
package com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatro.weather.R;
import com.dallatro.weather.widget.BkDay45AdView;
import com.comm.widget.layout.TsFloatAdLayout;
import com.comm.widget.recyclerview.TsParentRecyclerView;

public class BkWeatherDetailsFragment_ViewBinding implements Unbinder {
  public BkWeatherDetailsFragment target;

  @UiThread
  public BkWeatherDetailsFragment_ViewBinding(BkWeatherDetailsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.weather_detail_recycler_view, "field 'recyclerView'", TsParentRecyclerView.class);
    target.mLayoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRootView'", FrameLayout.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", TsFloatAdLayout.class);
    target.mLayoutMockView = Utils.findRequiredViewAsType(source, R.id.layout_weather_mock, "field 'mLayoutMockView'", BkDay45AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BkWeatherDetailsFragment target = this.target;
    // unbind works once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, and any later access in
    // the fragment sees null.
    target.recyclerView = null;
    target.mLayoutRootView = null;
    target.mFloatLlyt = null;
    target.mLayoutMockView = null;
  }
}
