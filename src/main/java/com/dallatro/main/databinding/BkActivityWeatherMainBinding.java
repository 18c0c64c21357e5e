/*
 * Holds typed references to the views of the bk_activity_weather_main layout, so callers reach
 * them as fields instead of looking them up by id. Either inflate method builds the view tree and
 * hands its root to bind. bind resolves every required child in a fixed order and builds the
 * instance through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. An instance stores view references and keeps no other state.
 */
package com.dallatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dallatro.main.R;
import com.comm.widget.layout.TsFloatAdLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class BkActivityWeatherMainBinding implements ViewBinding {
  /**
   * The inflated layout's root, and the same object as layoutRoot, because bind passes the one
   * cast view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adBottomPush;

  @NonNull
  public final TsFloatAdLayout adLeft1;

  @NonNull
  public final TsFloatAdLayout adLeft2;

  @NonNull
  public final TsFloatAdLayout adRight1;

  @NonNull
  public final TsFloatAdLayout adRight2;

  @NonNull
  public final ConstraintLayout adTopPush;

  @NonNull
  public final RelativeLayout bottomTabGuide;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * A nested binding for the included layout rather than a raw view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final BkMusicBottomBinding musicBottom;

  @NonNull
  public final PageNavigationView navTab;

  @NonNull
  public final View prohibitUseView;

  @NonNull
  public final RelativeLayout relBottomTab;

  @NonNull
  public final FrameLayout tabBottomAd;

  @NonNull
  public final View viewBottomMask;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private BkActivityWeatherMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adBottomPush, @NonNull TsFloatAdLayout adLeft1,
      @NonNull TsFloatAdLayout adLeft2, @NonNull TsFloatAdLayout adRight1,
      @NonNull TsFloatAdLayout adRight2, @NonNull ConstraintLayout adTopPush,
      @NonNull RelativeLayout bottomTabGuide, @NonNull FrameLayout layoutRoot,
      @NonNull BkMusicBottomBinding musicBottom, @NonNull PageNavigationView navTab,
      @NonNull View prohibitUseView, @NonNull RelativeLayout relBottomTab,
      @NonNull FrameLayout tabBottomAd, @NonNull View viewBottomMask,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adBottomPush = adBottomPush;
    this.adLeft1 = adLeft1;
    this.adLeft2 = adLeft2;
    this.adRight1 = adRight1;
    this.adRight2 = adRight2;
    this.adTopPush = adTopPush;
    this.bottomTabGuide = bottomTabGuide;
    this.layoutRoot = layoutRoot;
    this.musicBottom = musicBottom;
    this.navTab = navTab;
    this.prohibitUseView = prohibitUseView;
    this.relBottomTab = relBottomTab;
    this.tabBottomAd = tabBottomAd;
    this.viewBottomMask = viewBottomMask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that bind always receives the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.bk_activity_weather_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkActivityWeatherMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when one returns null the break leaves id
    // naming that view for the code after the block. Checks run in a fixed order, so if both
    // adBottomPush and adLeft1 are missing, only adBottomPush is reported.
    missingId: {
      id = R.id.adBottomPush;
      ConstraintLayout adBottomPush = ViewBindings.findChildViewById(rootView, id);
      if (adBottomPush == null) {
        break missingId;
      }

      id = R.id.adLeft1;
      TsFloatAdLayout adLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (adLeft1 == null) {
        break missingId;
      }

      id = R.id.adLeft2;
      TsFloatAdLayout adLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (adLeft2 == null) {
        break missingId;
      }

      id = R.id.adRight1;
      TsFloatAdLayout adRight1 = ViewBindings.findChildViewById(rootView, id);
      if (adRight1 == null) {
        break missingId;
      }

      id = R.id.adRight2;
      TsFloatAdLayout adRight2 = ViewBindings.findChildViewById(rootView, id);
      if (adRight2 == null) {
        break missingId;
      }

      id = R.id.adTopPush;
      ConstraintLayout adTopPush = ViewBindings.findChildViewById(rootView, id);
      if (adTopPush == null) {
        break missingId;
      }

      id = R.id.bottom_tab_guide;
      RelativeLayout bottomTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabGuide == null) {
        break missingId;
      }

      // This view is not looked up, because findChildViewById searches only below the root. The
      // root itself is cast instead, and a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.music_bottom;
      View musicBottom = ViewBindings.findChildViewById(rootView, id);
      if (musicBottom == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding object, which is what the
      // musicBottom field holds.
      BkMusicBottomBinding binding_musicBottom = BkMusicBottomBinding.bind(musicBottom);

      id = R.id.nav_tab;
      PageNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
      if (navTab == null) {
        break missingId;
      }

      id = R.id.prohibit_use_view;
      View prohibitUseView = ViewBindings.findChildViewById(rootView, id);
      if (prohibitUseView == null) {
        break missingId;
      }

      id = R.id.rel_bottom_tab;
      RelativeLayout relBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (relBottomTab == null) {
        break missingId;
      }

      id = R.id.tab_bottom_ad;
      FrameLayout tabBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomAd == null) {
        break missingId;
      }

      id = R.id.viewBottomMask;
      View viewBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMask == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BkActivityWeatherMainBinding((FrameLayout) rootView, adBottomPush, adLeft1, adLeft2,
          adRight1, adRight2, adTopPush, bottomTabGuide, layoutRoot, binding_musicBottom, navTab,
          prohibitUseView, relBottomTab, tabBottomAd, viewBottomMask, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
