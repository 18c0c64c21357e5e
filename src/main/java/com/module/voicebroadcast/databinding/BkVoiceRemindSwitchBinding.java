package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bk_voice_remind_switch: the layout binds no views or variables that the code reads.
 */
public abstract class BkVoiceRemindSwitchBinding extends ViewDataBinding {

  public BkVoiceRemindSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
