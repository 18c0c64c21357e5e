package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bk_activity_voice_main: the layout binds no views or variables that the code reads.
 */
public abstract class BkActivityVoiceMainBinding extends ViewDataBinding {

  public BkActivityVoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
