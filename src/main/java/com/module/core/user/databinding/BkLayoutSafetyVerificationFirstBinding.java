/*
 * Binding base for the bk_layout_safety_verification_first layout, giving typed access to its two
 * named text views, safetyText and safetyConfirm. The inflate overloads differ only in defaults
 * and all reach the four-argument one; the generated subclass fills both fields from the mapped
 * views before the binding is returned.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.core.user.R;

/**
 * Views of bk_layout_safety_verification_first: the safety check dialog.
 */
public abstract class BkLayoutSafetyVerificationFirstBinding extends ViewDataBinding {
  /**
   * View with id safety_confirm, taken from slot 2 of the mapped views.
   */
  @NonNull
  public final TextView safetyConfirm;

  /**
   * View with id safety_text, taken from slot 1.
   */
  @NonNull
  public final TextView safetyText;

  /**
   * The views arrive as safetyConfirm then safetyText, not in slot order; the subclass passes slot
   * 2 then slot 1 to match, so reordering these parameters swaps the two fields.
   */
  protected BkLayoutSafetyVerificationFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView safetyConfirm, TextView safetyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.safetyConfirm = safetyConfirm;
    this.safetyText = safetyText;
  }

  @NonNull
  public static BkLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BkLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BkLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.bk_layout_safety_verification_first, root, attachToRoot, component);
  }

  public static BkLayoutSafetyVerificationFirstBinding bind(@NonNull View view) {
    return (BkLayoutSafetyVerificationFirstBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bk_layout_safety_verification_first);
  }
}
