/*
 * Binds the views of the life tab holder layout, whose root is a LinearLayout holding a title text
 * and a RecyclerView. inflate turns the layout resource into a view tree and passes it to bind.
 * bind finds each required child by ID and fails with a named error if one is absent.
 */
package com.module.livinindex.databinding;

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

import com.module.livinindex.R;

/**
 * ViewBinding绑定类
 */
public final class BkViewLifeTabHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRlv;

  @NonNull
  public final TextView tvMdlTitle;

  private BkViewLifeTabHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRlv, @NonNull TextView tvMdlTitle) {
    this.rootView = rootView;
    this.itemRlv = itemRlv;
    this.tvMdlTitle = tvMdlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so bind gets the layout root and not the parent.
    // The parent only supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.bk_view_life_tab_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkViewLifeTabHolderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the first missing
    // view. Because itemRlv is checked first, a layout lacking both views reports item_rlv.
    missingId: {
      id = R.id.item_rlv;
      RecyclerView itemRlv = ViewBindings.findChildViewById(rootView, id);
      if (itemRlv == null) {
        break missingId;
      }

      id = R.id.tv_mdl_title;
      TextView tvMdlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMdlTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new BkViewLifeTabHolderLayoutBinding((LinearLayout) rootView, itemRlv, tvMdlTitle);
    }
    // Reached only when a lookup failed. Converts the ID to its resource name so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
