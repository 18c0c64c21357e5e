package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bk_voice_switch_timing: the layout binds no views or variables that the code reads.
 */
public abstract class BkVoiceSwitchTimingBinding extends ViewDataBinding {

  public BkVoiceSwitchTimingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
