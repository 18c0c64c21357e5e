/*
 * Drives a settings and account screen: it binds the layout through view binding, fills the rows
 * and push-notification switches, and shows login and VIP state from the shared MemberState.
 * getBindView must run before initData, because every method here reads the lateinit binding.
 * Switch listeners write preference keys to TsMmkvUtils, and refreshCurrentData reads the same
 * keys back on each onResume. Login, pay, WeChat-bind, logout, no-ad and config events arrive over
 * EventBus from initData until onDestroy. They re-run checkUserInfo, logoutUserInfo,
 * initCurrentData or initView to bring the views up to date.
 */
package com.component.modifycity.widget

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.helper.TsBackStatusHelper
import com.comm.common_res.helper.TsFontSizeHelper
import com.comm.common_res.helper.TsWeatherDataHelper
import com.comm.common_sdk.base.fragment.TsAppBaseFragment
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.event.TsUpdateConfigEvent
import com.component.modifycity.R
import com.component.modifycity.ad.BkAdHelper
import com.component.modifycity.ad.BkTabInsertAdHelper
import com.component.modifycity.adapters.BkSettingAttentionCityAdapter
import com.component.modifycity.databinding.BkSettingTabLayoutViewBinding
import com.component.modifycity.service.BkEdSubDelegateService
import com.component.modifycity.service.BkSettingPlugService
import com.component.modifycity.service.BkUserDelegateService
import com.component.statistic.BkPageId
import com.component.statistic.base.BkStatistic
import com.component.statistic.event.BkMainTabItem
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.jess.arms.di.component.AppComponent
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.setting.BkSettingTabDelegate
import com.service.feedback.BkHelperFeedbackService
import com.service.user.BkUserService
import com.service.user.event.BkMapPaySuccessEvent

import java.util.LinkedList

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.ConfigCallback
import unnamed.ConfigManager
import unnamed.ImageLoadHelper
import unnamed.LeftDrawerListener
import unnamed.LoginEvent
import unnamed.LogoutEvent
import unnamed.MemberState
import unnamed.NoAdEvent
import unnamed.PayCallback
import unnamed.RefreshCallback
import unnamed.BindWechatEvent
import unnamed.StatusBarHelper

/**
 * Acts as the single click listener for every row wired in initListener; onClick tells the rows
 * apart by view id.
 */
class BkSettingTabFragment : TsAppBaseFragment<BkSettingTabPresenter>, View.OnClickListener {

    val TAG = "LeftDrawerView"

    var editState = 0

    /**
     * Assigned only in getBindView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: BkSettingTabLayoutViewBinding

    private val fontSizeHelper by lazy {
        TsFontSizeHelper.get()
    }

    var mLeftListener: LeftDrawerListener? = null

    var myAdapterXt: BkSettingAttentionCityAdapter? = null

    /**
     * Cache for getSettingServerDelegate; stays null until a lookup returns a delegate.
     */
    var settingTabDelegateImpl: BkSettingTabDelegate? = null

    /**
     * Resolved through ARouter on the first onResume and kept afterwards.
     */
    var helperFeedbackService: BkHelperFeedbackService? = null

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * newInstance builds on it and passes its flag through the arguments bundle.
     */
    constructor()

    /**
     * Returns 0; the view hierarchy for this fragment comes from getBindView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun lazyFetchData() {

    }

    /**
     * The single-argument inflate uses no parent, so the root is not attached here; the returned
     * root becomes the fragment's view.
     */
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BkSettingTabLayoutViewBinding.inflate(inflater)
        return mBinding.root
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun setData(data: Any?) {

    }

    /**
     * Looks up the delegate through ARouter on the first call and caches it; a null result is not
     * cached, so the lookup is retried on the next call. Callers use ?. to skip work when no
     * delegate exists.
     */
    fun getSettingServerDelegate(): BkSettingTabDelegate? {
        if (settingTabDelegateImpl == null) {
            settingTabDelegateImpl = ARouter.getInstance().navigation(BkSettingTabDelegate::class.java)
        }
        return settingTabDelegateImpl
    }

    var attentionCityWeatherModels: List<AttentionCityEntity>? = LinkedList()

    companion object {
        // The asTab flag goes into the arguments bundle under AS_TAB, which the framework keeps
        // when it recreates the fragment.
        fun newInstance(asTab: Boolean): BkSettingTabFragment {
            val args = Bundle()
            args.putBoolean(AS_TAB, asTab)
            val fragment = BkSettingTabFragment()
            fragment.arguments = args
            return fragment
        }

        val AS_TAB = "asTab"
    }

    /**
     * Holds the page source that was current before this screen set its own; it is written in
     * onResume.
     */
    private var mSourcePage: String = ""

    fun setLeftListener(leftDrawerListener: LeftDrawerListener?) {
        mLeftListener = leftDrawerListener
    }

    /**
     * Registers on EventBus first, so the subscriber methods below are live from then on. It sizes
     * the status-bar placeholder, hands this fragment to the delegate, and builds the views before
     * attaching listeners. It then requests config; on success, updateConfig receives the posted
     * event but acts only while resumed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Writing layoutParams back, not only changing its height, makes the view request a new
        // layout with the status-bar height.
        val layoutParams = mBinding.weatherPlaceholderLeft.layoutParams
        layoutParams.height = StatusBarHelper.getStatusBarHeight(context)
        mBinding.weatherPlaceholderLeft.layoutParams = layoutParams
        getSettingServerDelegate()?.setCurrentFragment(this)
        // initView runs before initListener, so the initial contents and checked states are
        // applied before any switch listener is attached.
        initView()
        initListener()
        ConfigManager.getInstance().requestConfig(context, object : ConfigCallback {
            override fun onConfigSuccess() {
                EventBus.getDefault().post(TsUpdateConfigEvent())
            }

            // The error code is ignored; the screen keeps whatever config values initView read
            // earlier.
            override fun onConfigFailed(errorCode: Int) {

            }
        })
    }

    /**
     * Sends all row clicks to onClick and wires each push switch to its own preference key.
     */
    private fun initListener() {

        mBinding.morePrivate.setOnClickListener(this)

        mBinding.moreSetting.setOnClickListener(this)

        mBinding.moreUserAgree.setOnClickListener(this)

        mBinding.moreAboutUs.setOnClickListener(this)

        mBinding.tvLogout.setOnClickListener(this)

        mBinding.mineUserClyt.setOnClickListener(this)

        mBinding.mineUserBindWechat.setOnClickListener(this)

        mBinding.mineVipOpen.setOnClickListener(this)

        mBinding.moreUserAccount.setOnClickListener(this)

        mBinding.moreUserOrder.setOnClickListener(this)

        // Loads the "bk_set_service" ad slot into the moreCustomer view.
        BkAdHelper.loadAd(activity, mBinding.moreCustomer, "bk_set_service")

        // The weather switch records the statistic with index "0" and stores the value with no
        // network check, unlike the quality and alert switches below.
        mBinding.pushItemWeather.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            BkStatisticHelper.pushClick(if (isChecked) "开" else "关", "0")
            TsMmkvUtils.getInstance().putBoolean("WeatherSwitch", isChecked)
        }

        mBinding.pushItemQuality.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            BkStatisticHelper.pushClick(if (isChecked) "开" else "关", "1")
            // When offline, the switch is flipped back and a toast is shown; nothing is stored or
            // reported, so the saved preference keeps its previous value.
            if (TsNetworkUtils.isNetworkAvailable(requireContext())) {
                TsMmkvUtils.getInstance().putBoolean("airQualitySwitch", isChecked)
                // The tag report follows the write, so it comes after the new preference value is
                // stored.
                BkSettingPlugService.reportTag()
            } else {
                mBinding.pushItemQuality.switchButton.setChecked(!isChecked)
                TsToastUtils.setToastStrShortCenter(getString(R.string.xt_toast_string_tips_no_net))
            }
        }

        mBinding.pushItemAlert.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            BkStatisticHelper.pushClick(if (isChecked) "开" else "关", "2")
            if (TsNetworkUtils.isNetworkAvailable(requireContext())) {
                TsMmkvUtils.getInstance().putBoolean("warnWeatherSwitch", isChecked)
                BkSettingPlugService.reportTag()
            } else {
                mBinding.pushItemAlert.switchButton.setChecked(!isChecked)
                TsToastUtils.setToastStrShortCenter(getString(R.string.xt_toast_string_tips_no_net))
            }
        }

        // Auto-play is stored as the string "1" for on and "2" for off; refreshCurrentData treats
        // only "1" as on, so a never-set key reads as off.
        mBinding.audioSetting.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            BkStatisticHelper.aiSettingClick(
                "设置页", if (isChecked) "设置" else "取消"
            )
            TsMmkvUtils.getInstance().putString("is_auto_play", if (isChecked) "1" else "2")
        }
    }

    override fun updateNetwork(isOnLineUpdate: Boolean, isConnect: Boolean) {

    }

    /**
     * Chooses the view from the locally held login flag only; checkUserInfo is the path that asks
     * the user service.
     */
    private fun initUserInfo() {
        if (MemberState.getInstance().isLogin()) {
            loginUserInfo()
        } else {
            logoutUserInfo()
        }
    }

    /**
     * With an empty avatar it loads the default image; otherwise it loads the avatar URL with a
     * border, using the default image as a placeholder. Load exceptions are printed and not
     * rethrown, so the name, visibility and VIP steps after them still run.
     */
    private fun loginUserInfo() {
        val avatarEmpty = MemberState.getInstance().isAvatarEmpty()
        if (avatarEmpty) {
            ImageLoadHelper.loadImage(
                mContext, mBinding.mineUserPicture,
                R.mipmap.bk_login_default
            )
        } else {
            // The bind-WeChat entry is hidden only when an avatar exists; with an empty avatar its
            // visibility is left as it was.
            mBinding.mineUserBindWechat.visibility = View.GONE
            try {
                ImageLoadHelper.loadBorderedImage(
                    mContext,
                    mBinding.mineUserPicture,
                    MemberState.getInstance().getAvatarUrl(),
                    21,
                    "#ffffff",
                    1,
                    R.mipmap.bk_login_default
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mBinding.mineUserName.text = MemberState.getInstance().nickname
        mBinding.mineUserPicture.visibility = View.VISIBLE
        mBinding.mineUserName.visibility = View.VISIBLE
        mBinding.rlUnLogin.visibility = View.GONE

        showVip()
    }

    /**
     * Hides the user views and shows the logged-out panel. It clears both VIP flags in the shared
     * MemberState before showVip, so the badge and expiry text are hidden.
     */
    private fun logoutUserInfo() {
        mBinding.mineUserBindWechat.visibility = View.GONE
        mBinding.mineUserPicture.visibility = View.GONE
        mBinding.mineUserName.visibility = View.GONE
        mBinding.rlUnLogin.visibility = View.VISIBLE
        MemberState.getInstance().isVip = false
        MemberState.getInstance().isSuperVip = false
        showVip()
    }

    /**
     * Both calls report through callbacks, and nothing here orders them against each other. A
     * false token result runs logoutUserInfo, which clears the VIP flags that showVip reads.
     */
    private fun checkUserInfo() {
        BkUserDelegateService.getInstance().checkToken { isNeedRefresh ->
            if (isNeedRefresh) {
                loginUserInfo()
            } else {
                logoutUserInfo()
            }
        }
        BkUserDelegateService.getInstance().checkRight {
            showVip()
        }
    }

    private fun showVip() {
        showVipIcon()
    }

    /**
     * Either VIP flag shows both the tips badge and the expiry text; with neither flag set, both
     * are hidden together.
     */
    private fun showVipIcon() {
        val isVip = MemberState.getInstance().isVip
        if (isVip || MemberState.getInstance().isSuperVip) {
            mBinding.mineUserViptips.visibility = View.VISIBLE
            mBinding.tvVipTime.visibility = View.VISIBLE
        } else {
            mBinding.mineUserViptips.visibility = View.GONE
            mBinding.tvVipTime.visibility = View.GONE
        }
    }

    override fun setupView(view: View?) {

    }

    /**
     * Re-runs initCurrentData(0): it refits the status bar, reloads the insert ad and re-checks
     * the user.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onNoAdEvent(event: NoAdEvent?) {
        initCurrentData(0)
    }

    private fun setStatusBar() {
        val layoutParams = mBinding.weatherPlaceholderLeft.layoutParams
        layoutParams.height =
            StatusBarHelper.getStatusBarHeight(context)
        mBinding.weatherPlaceholderLeft.layoutParams = layoutParams
    }

    open fun startSetting() {
    }

    /**
     * Ignores fast repeat taps, records the feedback click, then opens the feedback screen.
     */
    open fun startFeedback() {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        BkStatisticHelper.editcityClick("feedback", "3")
        BkEdSubDelegateService.getInstance().goToFeedBackActivity(context)
    }

    fun showScoreDialog() {
        BkStatisticHelper.editcityClick("praise", "4")
    }

    var isResume = false

    /**
     * The previous page source is copied into mSourcePage before the global is set to "set_page".
     * With the order swapped, mSourcePage would always hold "set_page". Preferences and
     * notification permission are re-read on every resume, so changes made in system settings show
     * here.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        BkPageId.getInstance().pageId = "set_page"
        mSourcePage = TsWeatherDataHelper.get().currentPageSource
        BkStatistic.onViewPageStart("page_start_set_page")
        TsWeatherDataHelper.get().currentPageSource = "set_page"
        refreshCurrentData()
        if (helperFeedbackService == null){
            helperFeedbackService = ARouter.getInstance().navigation(BkHelperFeedbackService::class.java)
        }
    }

    /**
     * Clearing isResume stops updateConfig from rebuilding the views while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        BkStatistic.onViewPageEnd("page_end_set_page", "")
    }

    /**
     * One fast-double-click guard covers every row. Each branch records its own statistic and then
     * navigates, either by ARouter path or through a service helper.
     */
    override fun onClick(v: View) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        val id = v.id
        if (id == R.id.more_setting) {
            BkStatisticHelper.setClick("设置", "3")
            ARouter.getInstance().build("/main/PrivacySetting")
                .navigation(requireContext())
        } else if (id == R.id.more_private) {
            BkStatisticHelper.setClick("隐私保护政策", "10")
            BkSettingPlugService.gotoPrivacyActivity(requireContext())
        } else if (id == R.id.more_user_agree) {
            BkStatisticHelper.setClick("用户协议", "4")
            BkSettingPlugService.gotoPrivacyAgreementActivity(requireContext())
        } else if (id == R.id.more_aboutUs) {
            BkStatisticHelper.setClick("关于我们", "8")
            ARouter.getInstance().build("/main/aboutUs")
                .navigation(requireContext())
        } else if (id == R.id.tv_logout) {
            // The token is checked before logging out: an invalid token opens login instead, and a
            // valid one runs appLogout. The callback may arrive after detach, when requireActivity
            // throws IllegalStateException; the catch prints that exception.
            BkUserDelegateService.getInstance().checkToken(object : RefreshCallback {
                override fun onCheckToken(tokenValid: Boolean) {
                    try {
                        if (!tokenValid) {
                            val mUserService =
                                ARouter.getInstance().navigation(BkUserService::class.java)
                            // With no user service registered, the tap does nothing.
                            if (mUserService != null) {
                                mUserService.openLogin(requireActivity())
                            }
                        } else {
                            BkSettingPlugService.appLogout(requireActivity())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else if (id == mBinding.mineUserClyt.id) {
            // The header needs the network. When logged out it opens login with source
            // "state_login_mine" and records the sign-in page view; when logged in it opens the
            // account screen.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            if (!MemberState.getInstance().isLogin()) {
                BkUserDelegateService.getInstance()
                    .startLoginActivity(context, "state_login_mine")
                BkStatisticHelper.signInPageShow("set_page")
            } else {
                BkUserDelegateService.getInstance().startAccountActivity(context)
            }
        } else if (id == mBinding.mineUserBindWechat.id) {
            // Binding WeChat opens directly, with no network check.
            BkUserDelegateService.getInstance()
                .startBindWechatActivity(context, false,"set_page")
        } else if (id == mBinding.mineVipOpen.id) {
            // The VIP, order and account rows share the same offline guard: show a toast and stop
            // before navigating.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            BkUserDelegateService.getInstance().toVipPayWeb(context)

        } else if (id == mBinding.moreUserOrder.id) {
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            BkUserDelegateService.getInstance().startOrderListActivity(context)
        } else if (id == mBinding.moreUserAccount.id) {
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            BkUserDelegateService.getInstance().startAccountActivity(context)
        }
    }

    /**
     * Resets isRequestPermission whether or not login succeeded. On success it re-checks the user
     * and then routes by source: "state_login_order" opens orders and "state_login_safe" opens
     * account. "state_login_mine", the source this screen sends, matches neither, so only the
     * re-check runs.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        TsBackStatusHelper.isRequestPermission = false
        if (event.isSuccess) {
            checkUserInfo()
            if ("state_login_order" == event.source) {
                BkUserDelegateService.getInstance().startOrderListActivity(mContext)
            } else if ("state_login_safe" == event.source) {
                BkUserDelegateService.getInstance().startAccountActivity(context)
            }
        }

    }

    /**
     * Re-checks the user after any pay callback, without looking at its result.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onPayEvent(payCallback: PayCallback) {
        checkUserInfo()
        TsBackStatusHelper.isRequestPermission = false
    }

    /**
     * Only a successful bind re-checks the user; the permission flag is reset in both cases.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onBindWechat(bindWechatEvent: BindWechatEvent) {
        TsBackStatusHelper.isRequestPermission = false
        if (bindWechatEvent.isSuccess) {
            checkUserInfo()
        }
    }

    /**
     * Resets the user views locally, with no token check, then records the sign-out.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        logoutUserInfo()
        BkStatisticHelper.signOutSuccess()
    }

    /**
     * Registration lasts from initData until here, so events that arrive while paused still update
     * the bound views; only updateConfig checks isResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Writes onto the shared SET_TAB item, so its pageId and elementContent keep the values from
     * the latest call.
     */
    override fun onStatisticResume(pageId: String?, pageSource: String?) {
        val tab = BkMainTabItem.SET_TAB
        tab.pageId = pageId
        tab.elementContent = pageSource
        BkStatisticHelper.tabClick(tab)
    }

    /**
     * Matches the "set_page" id that onResume sets.
     */
    override fun getCurrentPageId(): String? {
        return "set_page"
    }

    /**
     * Shows the no-permission banner only when the system reports notifications disabled. Each of
     * the three push toggles defaults to true when its key has never been stored.
     */
    private fun refreshCurrentData() {
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        val isNotifyEnable = notificationManagerCompat.areNotificationsEnabled()
        if (isNotifyEnable) {
            mBinding.noPermissionLl.visibility = View.GONE
        } else {
            mBinding.noPermissionLl.visibility = View.VISIBLE
        }
        val tsMmkvUtils = TsMmkvUtils.getInstance()
        val weatherSwitch = tsMmkvUtils.getBoolean("WeatherSwitch", true)
        val warnWeatherSwitch = tsMmkvUtils.getBoolean("warnWeatherSwitch", true)
        val airQualitySwitch = tsMmkvUtils.getBoolean("airQualitySwitch", true)
        mBinding.pushItemWeather.setChecked(weatherSwitch)
        mBinding.pushItemQuality.setChecked(airQualitySwitch)
        mBinding.pushItemAlert.setChecked(warnWeatherSwitch)

        tsMmkvUtils.getBoolean("statusNotifySwitchKey", true)

        // Only a stored "1" turns auto-play on; an empty default or "2" leaves it off.
        val autoFlag = TextUtils.equals("1", tsMmkvUtils.getString("is_auto_play", ""))
        mBinding.audioSetting.setSwitchChecked(autoFlag)
    }

    /**
     * The order row and its divider are shown or hidden together by the order-page switch; the
     * logout row follows the logoff switch.
     */
    private fun initMoreView() {
        val switchMyOrderPage = TsAppConfigMgr.getSwitchMyOrderPage()
        if (switchMyOrderPage) {
            mBinding.moreUserOrder.visibility = View.VISIBLE
            mBinding.moreUserOrderDrive.visibility = View.VISIBLE
            mBinding.moreUserOrder.setTitle("我的订单")
        } else {
            mBinding.moreUserOrderDrive.visibility = View.GONE
            mBinding.moreUserOrder.visibility = View.GONE
        }
        mBinding.moreUserAccount.setTitle("账号与安全")
        mBinding.audioSetting.setTitle("自动播放").showSwitch()
        mBinding.moreAboutUs.setTitle("关于我们").setLineVisible(false)
        mBinding.morePrivate.setTitle("隐私政策")
        mBinding.moreUserAgree.setTitle("用户协议")
        mBinding.moreSetting.setTitle("设置")
        if (TsAppConfigMgr.getSwitchLogoff()) {
            mBinding.tvLogout.visibility = View.VISIBLE
        } else {
            mBinding.tvLogout.visibility = View.GONE
        }
    }

    private fun initPushView() {
        val weatherTips =
            context?.resources?.getString(R.string.xt_push_notify_weather_des)
        mBinding.pushItemWeather.setContent("天气通知", weatherTips, R.mipmap.bk_setting_weather_notify_icon)

        val airTips = context?.resources?.getString(R.string.xt_push_notify_qulatiy_des)
        mBinding.pushItemQuality.setContent("空气质量", airTips, R.mipmap.bk_setting_qulaty_notify_icon)

        val alertTips = context?.resources?.getString(R.string.xt_push_notify_alert_des)
        mBinding.pushItemAlert.setContent("预警提醒", alertTips, R.mipmap.bk_setting_alert_notify_icon).setChecked(false)

        val noPushPermissionTips =
            context?.resources?.getString(R.string.xt_no_push_permission_tips) ?: ""
        // The clickable span covers the tip text from "点击" to its end. LinkMovementMethod is what
        // routes taps to that span, and highlightColor sets its pressed colour.
        val spannableString = SpannableString(noPushPermissionTips)
        // The tip is clickable from "点击" to its end
        spannableString.setSpan(
            BkNotifyClickableSpan(requireContext()), noPushPermissionTips.indexOf("点击"),
            noPushPermissionTips.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.noPushPermissionTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noPushPermissionTv.highlightColor = Color.parseColor("#00A4F9")
        mBinding.noPushPermissionTv.text = spannableString
    }

    /**
     * Also re-run by updateConfig while resumed, so the config-driven rows are shown or hidden
     * again from current config. It ends with initUserInfo from local login state.
     */
    fun initView() {
        initVip()
        // The order row and its divider follow the order-page config switch together.
        val switchMyOrderPage = TsAppConfigMgr.getSwitchMyOrderPage()
        if (switchMyOrderPage) {
            mBinding.moreUserOrder.visibility = View.VISIBLE
            mBinding.moreUserOrderDrive.visibility = View.VISIBLE
            mBinding.moreUserOrder.setTitle("我的订单")
        } else {
            mBinding.moreUserOrderDrive.visibility = View.GONE
            mBinding.moreUserOrder.visibility = View.GONE
        }
        mBinding.moreUserAccount.setTitle("账号与安全")
        mBinding.audioSetting.setTitle("自动播放").showSwitch()
        mBinding.moreAboutUs.setTitle("关于我们").setLineVisible(false)
        mBinding.morePrivate.setTitle("隐私政策")
        mBinding.moreUserAgree.setTitle("用户协议")
        mBinding.moreSetting.setTitle("设置")
        // The logout row is shown only when the logoff switch is on.
        if (TsAppConfigMgr.getSwitchLogoff()) {
            mBinding.tvLogout.visibility = View.VISIBLE
        } else {
            mBinding.tvLogout.visibility = View.GONE
        }

        val weatherTips =
            context?.resources?.getString(R.string.xt_push_notify_weather_des)
        mBinding.pushItemWeather.setContent("天气通知", weatherTips, R.mipmap.bk_setting_weather_notify_icon)

        val airTips = context?.resources?.getString(R.string.xt_push_notify_qulatiy_des)
        mBinding.pushItemQuality.setContent("空气质量", airTips, R.mipmap.bk_setting_qulaty_notify_icon)

        val alertTips = context?.resources?.getString(R.string.xt_push_notify_alert_des)
        // This unchecks the alert item; the next refreshCurrentData, run on onResume, sets it from
        // the stored "warnWeatherSwitch" value.
        mBinding.pushItemAlert.setContent("预警提醒", alertTips, R.mipmap.bk_setting_alert_notify_icon).setChecked(false)

        val noPushPermissionTips =
            context?.resources?.getString(R.string.xt_no_push_permission_tips) ?: ""
        // The span runs from "点击" to the end; without LinkMovementMethod on the text view, taps
        // would not reach BkNotifyClickableSpan.
        val spannableString = SpannableString(noPushPermissionTips)
        // The tip is clickable from "点击" to its end
        spannableString.setSpan(
            BkNotifyClickableSpan(requireContext()), noPushPermissionTips.indexOf("点击"),
            noPushPermissionTips.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.noPushPermissionTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noPushPermissionTv.highlightColor = Color.parseColor("#00A4F9")
        mBinding.noPushPermissionTv.text = spannableString
        initUserInfo()
    }

    /**
     * The VIP section is shown only when the member config switch is on.
     */
    private fun initVip() {
        val switchMember = TsAppConfigMgr.getSwitchMember()
        if (switchMember) {
            mBinding.mineVipClyt.visibility = View.VISIBLE
        } else {
            mBinding.mineVipClyt.visibility = View.GONE
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onMapPaySuccessEvent(paySuccessEvent: BkMapPaySuccessEvent) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(updateConfigEvent: TsUpdateConfigEvent?) {
        if (isResume) {
            initView()
        }
    }

    /**
     * Calls the base implementation first, then fits the status bar, loads the insert ad and
     * re-checks the user, which refreshes the login and VIP views.
     */
    override fun initCurrentData(forceUpdate: Int) {
        super.initCurrentData(forceUpdate)
        StatusBarHelper.fitStatusBar(activity)
        initInsertAd()
        checkUserInfo()
    }

    /**
     * Loads the "bk_set_insert" insert ad slot for the hosting activity.
     */
    private fun initInsertAd(){
        BkTabInsertAdHelper.getInstance().loadAd("bk_set_insert",activity)
    }

}
