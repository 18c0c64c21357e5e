/*
 * Binds the bk_item_home_hour24_view layout and exposes its hour-row views as final fields.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * checks nine required children one at a time and casts the root to FrameLayout. If a child is
 * absent, it throws a NullPointerException naming that id; if the root has the wrong type, the
 * cast throws ClassCastException.
 */
package com.dallatro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.weather.R;
import com.comm.widget.marquee.BkMarqueeTextView;
import com.dallatro.weather.widget.BkDashLineView;
import com.zalrilor.libary.font.TsFontTextView;

public final class BkItemHomeHour24ViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it holds the same object as itemHoursRootview.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BkDashLineView dashLine;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final BkMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  /**
   * Not a child lookup: bind fills it with the root itself, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout itemHoursRootview;

  @NonNull
  public final TsFontTextView itemHoursTempe;

  @NonNull
  public final TsFontTextView itemHoursTime;

  @NonNull
  public final BkMarqueeTextView itemHoursWindDirection;

  @NonNull
  public final TsFontTextView itemHoursWindLevel;

  /**
   * Declared as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view;

  private BkItemHomeHour24ViewBinding(@NonNull FrameLayout rootView,
      @NonNull BkDashLineView dashLine, @NonNull LinearLayout itemContent,
      @NonNull BkMarqueeTextView itemHoursDesc, @NonNull ImageView itemHoursIcon,
      @NonNull FrameLayout itemHoursRootview, @NonNull TsFontTextView itemHoursTempe,
      @NonNull TsFontTextView itemHoursTime, @NonNull BkMarqueeTextView itemHoursWindDirection,
      @NonNull TsFontTextView itemHoursWindLevel, @NonNull View view) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursRootview = itemHoursRootview;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemHoursWindDirection = itemHoursWindDirection;
    this.itemHoursWindLevel = itemHoursWindLevel;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no container-derived layout params; callers that add it later
    // supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params suited to parent. The
    // explicit addView then attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bk_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id is set before each search, so the error names the first missing view in this order:
    // dash_line, item_content, item_hours_desc, item_hours_icon, item_hours_tempe,
    // item_hours_time, item_hours_wind_direction, item_hours_wind_level, view.
    missingId: {
      id = R.id.dash_line;
      BkDashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_hours_desc;
      BkMarqueeTextView itemHoursDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursDesc == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a non-FrameLayout root throws
      // ClassCastException only after the first four children are found.
      FrameLayout itemHoursRootview = (FrameLayout) rootView;

      id = R.id.item_hours_tempe;
      TsFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      TsFontTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_direction;
      BkMarqueeTextView itemHoursWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindDirection == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_level;
      TsFontTextView itemHoursWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindLevel == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view type is accepted for this id, because the result is stored as View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root a second time for the private root field; both root fields end up holding
      // the same FrameLayout.
      return new BkItemHomeHour24ViewBinding((FrameLayout) rootView, dashLine, itemContent,
          itemHoursDesc, itemHoursIcon, itemHoursRootview, itemHoursTempe, itemHoursTime,
          itemHoursWindDirection, itemHoursWindLevel, view);
    }
    // Resolves the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
