package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bk_activity_voice_setting: the layout binds no views or variables that the code reads.
 */
public abstract class BkActivityVoiceSettingBinding extends ViewDataBinding {

  public BkActivityVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
