/*
 * Binds the item_15day_rain layout: a RelativeLayout root holding thirteen child views, namely a
 * top frame, four linear containers, an image and seven text views. inflate creates the view tree
 * and hands it to bind, which looks up each child by id in a fixed order and builds the binding
 * only when all are found. The first id that resolves to nothing is turned into its resource name
 * and thrown as a NullPointerException, so a caller never receives a binding with a null field.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;

public final class Item15dayRainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flyTop;

  @NonNull
  public final LinearLayout lyOne;

  @NonNull
  public final LinearLayout lyThree;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final ImageView officialTip;

  @NonNull
  public final TextView tv15RainDesc;

  @NonNull
  public final TextView tv15dayRainOne;

  @NonNull
  public final TextView tv15dayRainThree;

  @NonNull
  public final TextView tv15dayRainTwo;

  @NonNull
  public final TextView tv15dayTimeOne;

  @NonNull
  public final TextView tv15dayTimeThree;

  @NonNull
  public final TextView tv15dayTimeTwo;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private Item15dayRainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flyTop,
      @NonNull LinearLayout lyOne, @NonNull LinearLayout lyThree, @NonNull LinearLayout lyTitle,
      @NonNull LinearLayout lyTwo, @NonNull ImageView officialTip, @NonNull TextView tv15RainDesc,
      @NonNull TextView tv15dayRainOne, @NonNull TextView tv15dayRainThree,
      @NonNull TextView tv15dayRainTwo, @NonNull TextView tv15dayTimeOne,
      @NonNull TextView tv15dayTimeThree, @NonNull TextView tv15dayTimeTwo) {
    this.rootView = rootView;
    this.flyTop = flyTop;
    this.lyOne = lyOne;
    this.lyThree = lyThree;
    this.lyTitle = lyTitle;
    this.lyTwo = lyTwo;
    this.officialTip = officialTip;
    this.tv15RainDesc = tv15RainDesc;
    this.tv15dayRainOne = tv15dayRainOne;
    this.tv15dayRainThree = tv15dayRainThree;
    this.tv15dayRainTwo = tv15dayRainTwo;
    this.tv15dayTimeOne = tv15dayTimeOne;
    this.tv15dayTimeThree = tv15dayTimeThree;
    this.tv15dayTimeTwo = tv15dayTimeTwo;
  }

  /**
   * Returns the view that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item15dayRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item15dayRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_15day_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item15dayRainBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.flyTop;
      FrameLayout flyTop = ViewBindings.findChildViewById(rootView, id);
      if (flyTop == null) {
        break missingId;
      }

      id = R.id.lyOne;
      LinearLayout lyOne = ViewBindings.findChildViewById(rootView, id);
      if (lyOne == null) {
        break missingId;
      }

      // When several views are missing, only the first in this sequence is reported.
      id = R.id.lyThree;
      LinearLayout lyThree = ViewBindings.findChildViewById(rootView, id);
      if (lyThree == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.lyTwo;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.official_tip;
      ImageView officialTip = ViewBindings.findChildViewById(rootView, id);
      if (officialTip == null) {
        break missingId;
      }

      id = R.id.tv15RainDesc;
      TextView tv15RainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tv15RainDesc == null) {
        break missingId;
      }

      id = R.id.tv15dayRainOne;
      TextView tv15dayRainOne = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayRainOne == null) {
        break missingId;
      }

      id = R.id.tv15dayRainThree;
      TextView tv15dayRainThree = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayRainThree == null) {
        break missingId;
      }

      id = R.id.tv15dayRainTwo;
      TextView tv15dayRainTwo = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayRainTwo == null) {
        break missingId;
      }

      id = R.id.tv15dayTimeOne;
      TextView tv15dayTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayTimeOne == null) {
        break missingId;
      }

      id = R.id.tv15dayTimeThree;
      TextView tv15dayTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayTimeThree == null) {
        break missingId;
      }

      id = R.id.tv15dayTimeTwo;
      TextView tv15dayTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayTimeTwo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all thirteen children are found, so a root
      // of another type fails here with a ClassCastException rather than the missing-view error.
      return new Item15dayRainBinding((RelativeLayout) rootView, flyTop, lyOne, lyThree, lyTitle,
          lyTwo, officialTip, tv15RainDesc, tv15dayRainOne, tv15dayRainThree, tv15dayRainTwo,
          tv15dayTimeOne, tv15dayTimeThree, tv15dayTimeTwo);
    }
    // Example: if flyTop and lyOne resolve but lyThree does not, id is R.id.lyThree when the block
    // is left, and the message names that resource; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
