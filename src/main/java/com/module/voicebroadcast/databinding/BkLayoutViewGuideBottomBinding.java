package com.module.voicebroadcast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bk_layout_view_guide_bottom: the layout binds no views or variables that the code reads.
 */
public abstract class BkLayoutViewGuideBottomBinding extends ViewDataBinding {

  public BkLayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
