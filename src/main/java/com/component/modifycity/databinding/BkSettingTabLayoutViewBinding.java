/*
 * Binds the bk_setting_tab_layout_view layout, a FrameLayout tree, and exposes 32 of its
 * descendants as public final fields. These include a BkMyScrollView, user and VIP areas, a run of
 * SettingCommonItemView rows each followed by a plain View, three TsSettingCommonItemViewTwo push
 * items and a permission notice. Callers get an instance from inflate, which inflates the layout
 * and forwards its root to bind, or from bind on a tree they built. bind looks up the children one
 * after another, and the private constructor stores them only after every lookup succeeds. The
 * object keeps only these references; it registers no listeners and holds no other state.
 */
package com.component.modifycity.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.TsFontSizeTextView;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.customer.TsSettingCommonItemViewTwo;
import com.component.modifycity.R;
import com.component.modifycity.widget.BkMyScrollView;

public final class BkSettingTabLayoutViewBinding implements ViewBinding {
  /**
   * The outer FrameLayout, returned by getRoot(); it is not one of the 32 looked-up children and
   * is checked only by the cast at the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingCommonItemView audioSetting;

  /**
   * Declared as plain View, like every field ending in Drive, so any view class under this id
   * passes the lookup; only its absence makes bind fail.
   */
  @NonNull
  public final View audioSettingDrive;

  @NonNull
  public final ImageView mineUserBindWechat;

  @NonNull
  public final ConstraintLayout mineUserClyt;

  /**
   * The mine* ids mix styles: mineUserName is camelCase in the layout while mine_user_viptips is
   * snake_case. Renaming any of them in the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final ImageView mineUserPicture;

  @NonNull
  public final ImageView mineUserViptips;

  @NonNull
  public final ConstraintLayout mineVipClyt;

  @NonNull
  public final ImageView mineVipOpen;

  @NonNull
  public final SettingCommonItemView moreAboutUs;

  /**
   * Typed as RelativeLayout, unlike the SettingCommonItemView rows around it. If the layout puts a
   * view that is not a RelativeLayout under this id, bind throws ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final RelativeLayout moreCustomer;

  @NonNull
  public final SettingCommonItemView morePrivate;

  @NonNull
  public final View morePrivateDrive;

  @NonNull
  public final SettingCommonItemView moreSetting;

  @NonNull
  public final View moreSettingDrive;

  @NonNull
  public final SettingCommonItemView moreUserAccount;

  @NonNull
  public final View moreUserAccountDrive;

  @NonNull
  public final SettingCommonItemView moreUserAgree;

  @NonNull
  public final View moreUserAgreeDrive;

  @NonNull
  public final SettingCommonItemView moreUserOrder;

  @NonNull
  public final View moreUserOrderDrive;

  @NonNull
  public final LinearLayout noPermissionLl;

  @NonNull
  public final TsFontSizeTextView noPushPermissionTv;

  /**
   * The three push items share one type and are looked up in the order alert, quality, weather,
   * the same order as these fields.
   */
  @NonNull
  public final TsSettingCommonItemViewTwo pushItemAlert;

  @NonNull
  public final TsSettingCommonItemViewTwo pushItemQuality;

  @NonNull
  public final TsSettingCommonItemViewTwo pushItemWeather;

  @NonNull
  public final RelativeLayout rlUnLogin;

  /**
   * Must be a BkMyScrollView or a subclass of it; a plain ScrollView under this id fails the typed
   * assignment in bind.
   */
  @NonNull
  public final BkMyScrollView scrollView;

  @NonNull
  public final TsFontSizeTextView tvLogout;

  @NonNull
  public final TextView tvVipTime;

  /**
   * The last two fields are also the last two lookups. A layout missing only one of them fails
   * after all thirty earlier views have been found.
   */
  @NonNull
  public final LinearLayout weatherLeftdrawer;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Takes the root plus 32 views in the same order that bind finds them. Only bind in this class
   * can call it, so no instance exists with a field that bind did not check.
   */
  private BkSettingTabLayoutViewBinding(@NonNull FrameLayout rootView,
      @NonNull SettingCommonItemView audioSetting, @NonNull View audioSettingDrive,
      @NonNull ImageView mineUserBindWechat, @NonNull ConstraintLayout mineUserClyt,
      @NonNull TextView mineUserName, @NonNull ImageView mineUserPicture,
      @NonNull ImageView mineUserViptips, @NonNull ConstraintLayout mineVipClyt,
      @NonNull ImageView mineVipOpen, @NonNull SettingCommonItemView moreAboutUs,
      @NonNull RelativeLayout moreCustomer, @NonNull SettingCommonItemView morePrivate,
      @NonNull View morePrivateDrive, @NonNull SettingCommonItemView moreSetting,
      @NonNull View moreSettingDrive, @NonNull SettingCommonItemView moreUserAccount,
      @NonNull View moreUserAccountDrive, @NonNull SettingCommonItemView moreUserAgree,
      @NonNull View moreUserAgreeDrive, @NonNull SettingCommonItemView moreUserOrder,
      @NonNull View moreUserOrderDrive, @NonNull LinearLayout noPermissionLl,
      @NonNull TsFontSizeTextView noPushPermissionTv, @NonNull TsSettingCommonItemViewTwo pushItemAlert,
      @NonNull TsSettingCommonItemViewTwo pushItemQuality,
      @NonNull TsSettingCommonItemViewTwo pushItemWeather, @NonNull RelativeLayout rlUnLogin,
      @NonNull BkMyScrollView scrollView, @NonNull TsFontSizeTextView tvLogout,
      @NonNull TextView tvVipTime, @NonNull LinearLayout weatherLeftdrawer,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    // Plain stores with no checks of their own; the non-null promise of every field rests on bind.
    this.rootView = rootView;
    this.audioSetting = audioSetting;
    this.audioSettingDrive = audioSettingDrive;
    this.mineUserBindWechat = mineUserBindWechat;
    this.mineUserClyt = mineUserClyt;
    this.mineUserName = mineUserName;
    this.mineUserPicture = mineUserPicture;
    this.mineUserViptips = mineUserViptips;
    this.mineVipClyt = mineVipClyt;
    this.mineVipOpen = mineVipOpen;
    this.moreAboutUs = moreAboutUs;
    this.moreCustomer = moreCustomer;
    this.morePrivate = morePrivate;
    this.morePrivateDrive = morePrivateDrive;
    this.moreSetting = moreSetting;
    this.moreSettingDrive = moreSettingDrive;
    this.moreUserAccount = moreUserAccount;
    this.moreUserAccountDrive = moreUserAccountDrive;
    this.moreUserAgree = moreUserAgree;
    this.moreUserAgreeDrive = moreUserAgreeDrive;
    this.moreUserOrder = moreUserOrder;
    this.moreUserOrderDrive = moreUserOrderDrive;
    this.noPermissionLl = noPermissionLl;
    this.noPushPermissionTv = noPushPermissionTv;
    this.pushItemAlert = pushItemAlert;
    this.pushItemQuality = pushItemQuality;
    this.pushItemWeather = pushItemWeather;
    this.rlUnLogin = rlUnLogin;
    this.scrollView = scrollView;
    this.tvLogout = tvLogout;
    this.tvVipTime = tvVipTime;
    this.weatherLeftdrawer = weatherLeftdrawer;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout root that bind must receive, so attaching is done by addView below. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bk_setting_tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkSettingTabLayoutViewBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; it is read only after a break, to name the
    // view that was not found.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. For example, if both more_setting and
      // tv_logout are absent, the search stops at more_setting and only that id is reported, so
      // several missing views show up one run at a time.
      id = R.id.audio_setting;
      SettingCommonItemView audioSetting = ViewBindings.findChildViewById(rootView, id);
      if (audioSetting == null) {
        break missingId;
      }

      id = R.id.audio_setting_drive;
      View audioSettingDrive = ViewBindings.findChildViewById(rootView, id);
      if (audioSettingDrive == null) {
        break missingId;
      }

      id = R.id.mineUserBindWechat;
      // findChildViewById takes its type from the variable. A view under mineUserBindWechat that
      // is not an ImageView throws ClassCastException here instead of being reported as missing.
      ImageView mineUserBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (mineUserBindWechat == null) {
        break missingId;
      }

      id = R.id.mineUserClyt;
      ConstraintLayout mineUserClyt = ViewBindings.findChildViewById(rootView, id);
      if (mineUserClyt == null) {
        break missingId;
      }

      id = R.id.mineUserName;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mineUserPicture;
      ImageView mineUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (mineUserPicture == null) {
        break missingId;
      }

      id = R.id.mine_user_viptips;
      ImageView mineUserViptips = ViewBindings.findChildViewById(rootView, id);
      if (mineUserViptips == null) {
        break missingId;
      }

      id = R.id.mine_vip_clyt;
      ConstraintLayout mineVipClyt = ViewBindings.findChildViewById(rootView, id);
      if (mineVipClyt == null) {
        break missingId;
      }

      id = R.id.mine_vip_open;
      ImageView mineVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (mineVipOpen == null) {
        break missingId;
      }

      id = R.id.more_aboutUs;
      SettingCommonItemView moreAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutUs == null) {
        break missingId;
      }

      // The only RelativeLayout among the more* lookups; the others expect SettingCommonItemView
      // or plain View.
      id = R.id.moreCustomer;
      RelativeLayout moreCustomer = ViewBindings.findChildViewById(rootView, id);
      if (moreCustomer == null) {
        break missingId;
      }

      id = R.id.more_private;
      SettingCommonItemView morePrivate = ViewBindings.findChildViewById(rootView, id);
      if (morePrivate == null) {
        break missingId;
      }

      id = R.id.more_private_drive;
      View morePrivateDrive = ViewBindings.findChildViewById(rootView, id);
      if (morePrivateDrive == null) {
        break missingId;
      }

      id = R.id.more_setting;
      SettingCommonItemView moreSetting = ViewBindings.findChildViewById(rootView, id);
      if (moreSetting == null) {
        break missingId;
      }

      id = R.id.more_setting_drive;
      View moreSettingDrive = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingDrive == null) {
        break missingId;
      }

      id = R.id.more_user_account;
      SettingCommonItemView moreUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAccount == null) {
        break missingId;
      }

      id = R.id.more_user_account_drive;
      View moreUserAccountDrive = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAccountDrive == null) {
        break missingId;
      }

      id = R.id.more_user_agree;
      SettingCommonItemView moreUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAgree == null) {
        break missingId;
      }

      id = R.id.more_user_agree_drive;
      View moreUserAgreeDrive = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAgreeDrive == null) {
        break missingId;
      }

      id = R.id.more_user_order;
      SettingCommonItemView moreUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (moreUserOrder == null) {
        break missingId;
      }

      id = R.id.more_user_order_drive;
      View moreUserOrderDrive = ViewBindings.findChildViewById(rootView, id);
      if (moreUserOrderDrive == null) {
        break missingId;
      }

      id = R.id.no_permission_ll;
      LinearLayout noPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLl == null) {
        break missingId;
      }

      id = R.id.no_push_permission_tv;
      TsFontSizeTextView noPushPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (noPushPermissionTv == null) {
        break missingId;
      }

      // The push items need TsSettingCommonItemViewTwo, a different type from the
      // SettingCommonItemView rows above, so swapping the two classes in the layout breaks these
      // assignments.
      id = R.id.pushItemAlert;
      TsSettingCommonItemViewTwo pushItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (pushItemAlert == null) {
        break missingId;
      }

      id = R.id.pushItemQuality;
      TsSettingCommonItemViewTwo pushItemQuality = ViewBindings.findChildViewById(rootView, id);
      if (pushItemQuality == null) {
        break missingId;
      }

      id = R.id.pushItemWeather;
      TsSettingCommonItemViewTwo pushItemWeather = ViewBindings.findChildViewById(rootView, id);
      if (pushItemWeather == null) {
        break missingId;
      }

      id = R.id.rlUnLogin;
      RelativeLayout rlUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLogin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BkMyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TsFontSizeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.weather_leftdrawer;
      LinearLayout weatherLeftdrawer = ViewBindings.findChildViewById(rootView, id);
      if (weatherLeftdrawer == null) {
        break missingId;
      }

      // The last check; getting past it means all 32 lookups found a view of the declared type.
      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so a wrong root class shows up only when every
      // child was found; a missing child is always reported first.
      return new BkSettingTabLayoutViewBinding((FrameLayout) rootView, audioSetting,
          audioSettingDrive, mineUserBindWechat, mineUserClyt, mineUserName, mineUserPicture,
          mineUserViptips, mineVipClyt, mineVipOpen, moreAboutUs, moreCustomer, morePrivate,
          morePrivateDrive, moreSetting, moreSettingDrive, moreUserAccount, moreUserAccountDrive,
          moreUserAgree, moreUserAgreeDrive, moreUserOrder, moreUserOrderDrive, noPermissionLl,
          noPushPermissionTv, pushItemAlert, pushItemQuality, pushItemWeather, rlUnLogin,
          scrollView, tvLogout, tvVipTime, weatherLeftdrawer, weatherPlaceholderLeft);
    }
    // Reached only through a break. The name comes from the root's Resources, so a missing
    // no_permission_ll gives a message ending in id/no_permission_ll, and the binding is never
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
