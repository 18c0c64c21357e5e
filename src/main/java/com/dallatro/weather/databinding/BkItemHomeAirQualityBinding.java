/*
 * Binds the bk_item_home_air_quality layout: inflate builds and optionally attaches the view tree,
 * then bind checks for four required text children and wraps them with the root. The root serves
 * both as getRoot() and as the public rlRoot field. A missing child ends binding with a
 * NullPointerException that names its resource id.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.weather.R;
import com.zalrilor.libary.font.TsFontTextView;

public final class BkItemHomeAirQualityBinding implements ViewBinding {
  /**
   * Same object as rlRoot; bind assigns both from one cast of the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTextLeft1;

  @NonNull
  public final TextView tvTextLeft2;

  @NonNull
  public final TsFontTextView tvTextRight;

  private BkItemHomeAirQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvMain, @NonNull TextView tvTextLeft1,
      @NonNull TextView tvTextLeft2, @NonNull TsFontTextView tvTextRight) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvMain = tvMain;
    this.tvTextLeft1 = tvTextLeft1;
    this.tvTextLeft2 = tvTextLeft2;
    this.tvTextRight = tvTextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params; attaching is a separate step,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bk_item_home_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // rlRoot is the root itself, not a looked-up child, so this cast runs before any lookup and
      // a non-RelativeLayout root throws ClassCastException before any id is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups go tvMain, tvTextLeft1, tvTextLeft2, tvTextRight; the first null leaves id on that
      // view.
      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvTextLeft1;
      TextView tvTextLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft1 == null) {
        break missingId;
      }

      id = R.id.tvTextLeft2;
      TextView tvTextLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft2 == null) {
        break missingId;
      }

      id = R.id.tvTextRight;
      // The found view must be a TsFontTextView, because the generic lookup result is assigned to
      // this type.
      TsFontTextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      return new BkItemHomeAirQualityBinding((RelativeLayout) rootView, rlRoot, tvMain, tvTextLeft1,
          tvTextLeft2, tvTextRight);
    }
    // The message carries the full resource name of the first missing id, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
