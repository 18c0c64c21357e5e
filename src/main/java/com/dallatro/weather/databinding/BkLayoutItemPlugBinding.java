/*
 * Inflates or wraps bk_layout_item_plug and holds its LinearLayout root plus one required
 * FrameLayout child, frgItem. Both inflate overloads end in bind. bind looks up the child once and
 * throws if it is absent, so a holder never carries a null frgItem.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_layout_item_plug, looked up once in bind.
 */
public final class BkLayoutItemPlugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frgItem;

  private BkLayoutItemPlugBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frgItem) {
    this.rootView = rootView;
    this.frgItem = frgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkLayoutItemPlugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.bk_layout_item_plug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemPlugBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // With only one lookup, the error, when thrown, always names frgItem.
      id = R.id.frgItem;
      FrameLayout frgItem = ViewBindings.findChildViewById(rootView, id);
      if (frgItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new BkLayoutItemPlugBinding((LinearLayout) rootView, frgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
