/*
 * Binds the music_re_item_alarm_setting layout to typed fields. The inflate overloads create the
 * views and delegate to bind. bind finds a RelativeLayout and two TextViews below a FrameLayout
 * root, in order, and throws naming the first one absent. Unlike some layouts, viewItemRoot here
 * is a separate child found by id, not the root itself.
 */
package com.component.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.music.R;

public final class MusicReItemAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant located by id, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout viewItemRoot;

  @NonNull
  public final TextView viewItemSubtitle;

  @NonNull
  public final TextView viewItemTitle;

  private MusicReItemAlarmSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout viewItemRoot, @NonNull TextView viewItemSubtitle,
      @NonNull TextView viewItemTitle) {
    this.rootView = rootView;
    this.viewItemRoot = viewItemRoot;
    this.viewItemSubtitle = viewItemSubtitle;
    this.viewItemTitle = viewItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicReItemAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicReItemAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater. attaching only happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.music_re_item_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicReItemAlarmSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before each lookup, a break carries out the id of the first missing
    // child. If view_item_root is absent, neither text view is searched, and the error names
    // view_item_root.
    missingId: {
      id = R.id.view_item_root;
      RelativeLayout viewItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewItemRoot == null) {
        break missingId;
      }

      id = R.id.view_item_subtitle;
      TextView viewItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSubtitle == null) {
        break missingId;
      }

      id = R.id.view_item_title;
      TextView viewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all three children have been found, so a wrong root
      // type appears as ClassCastException only when no child is missing.
      return new MusicReItemAlarmSettingBinding((FrameLayout) rootView, viewItemRoot,
          viewItemSubtitle, viewItemTitle);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
