package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bk_voice_news_big_image: the layout binds no views or variables that the code reads.
 */
public abstract class BkVoiceNewsBigImageBinding extends ViewDataBinding {

  public BkVoiceNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
