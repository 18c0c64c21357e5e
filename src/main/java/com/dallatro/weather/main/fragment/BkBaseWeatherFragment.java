package com.dallatro.weather.main.fragment;

import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.fragment.TsBaseBusinessFragment;

/**
 * Base of the city weather pages: a lazily loaded business fragment over the binding named by the
 * subclass (TsBindingUtil inflates it from the generic argument).
 */
public abstract class BkBaseWeatherFragment<B extends ViewDataBinding> extends TsBaseBusinessFragment<B> {
}
