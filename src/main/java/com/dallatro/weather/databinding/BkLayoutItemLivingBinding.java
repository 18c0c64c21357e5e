package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatro.weather.R;

/**
 * Holds the views of bk_layout_item_living, looked up once in bind.
 */
public final class BkLayoutItemLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout livingItemRootview;

  @NonNull
  public final RecyclerView livingItemGridview;

  @NonNull
  public final LinearLayout rlOpenall;

  @NonNull
  public final TextView buttonReadMore;

  private BkLayoutItemLivingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout livingItemRootview, @NonNull RecyclerView livingItemGridview, @NonNull LinearLayout rlOpenall, @NonNull TextView buttonReadMore) {
    this.rootView = rootView;
    this.livingItemRootview = livingItemRootview;
    this.livingItemGridview = livingItemGridview;
    this.rlOpenall = rlOpenall;
    this.buttonReadMore = buttonReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bk_layout_item_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkLayoutItemLivingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout livingItemRootview = (LinearLayout) rootView;

      id = R.id.livingItemGridview;
      RecyclerView livingItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (livingItemGridview == null) {
        break missingId;
      }

      id = R.id.rlOpenall;
      LinearLayout rlOpenall = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenall == null) {
        break missingId;
      }

      id = R.id.buttonReadMore;
      TextView buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      return new BkLayoutItemLivingBinding((LinearLayout) rootView, livingItemRootview, livingItemGridview, rlOpenall, buttonReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
