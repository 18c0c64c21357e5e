/*
 * Shows a bottom-sheet dialog with a horizontal, page-snapping carousel of skins, and fills in the
 * name, description, VIP badge and action button for whichever skin the carousel settles on. The
 * constructor fills the text right away, but builds the list only after layout, because item sizes
 * depend on the measured height of the RecyclerView. When scrolling stops, the listener updates
 * currentPosition and calls setData, which rebuilds the button's label and click action. While a
 * skin change runs, isDownloading blocks repeated taps and horizontal scrolling, and a loading
 * dialog stays on screen.
 */
package com.module.wallpaper.ui.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.resUtils.px
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.utils.addEventBus
import com.comm.widget.dialog.TsBaseBottomDialogLife
import com.comm.widget.dialog.TsDownloadDialog
import com.jalriria.ossservice.service.OssServerDelegate
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService
import com.module.wallpaper.R
import com.module.wallpaper.adapter.BkSkinDetailImageAdapter
import com.module.wallpaper.helper.SkinHelper
import com.rich.adcore.utils.WindowUtil
import com.service.user.BkUserService
import com.service.wallpaper.bean.BkSkinBean
import com.service.wallpaper.event.ChangeSkinEvent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.MemberState

/**
 * dataList must be non-empty and currentPosition must be a valid index, because init reads
 * dataList[currentPosition] at once.
 */
class BkSkinDetailDialog(
    val activity: FragmentActivity,
    val dataList: List<BkSkinBean>,
    var currentPosition: Int
) :
    TsBaseBottomDialogLife(activity, R.layout.bk_dialog_skin_detail) {
    /**
     * Both services are resolved through ARouter on first use and may be null; callers use safe
     * calls, so a missing service skips the action or falls back to a default.
     */
    private val ossServerDelegate: OssServerDelegate?
            by lazy { ARouter.getInstance().navigation(OssServerDelegate::class.java) }

    private val userService: BkUserService?
            by lazy { ARouter.getInstance().navigation(BkUserService::class.java) }

    val tvName: TextView by lazy { findViewById(R.id.tvName) }
    val ivVip: ImageView by lazy { findViewById(R.id.ivVip) }
    val tvDescription: TextView by lazy { findViewById(R.id.tvDescription) }
    val tvDownload: TextView by lazy { findViewById(R.id.tvDownload) }
    val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView) }
    val vClose: View by lazy { findViewById(R.id.vClose) }
    val vCloseOut: View by lazy { findViewById(R.id.vCloseOut) }

    /**
     * Assigned only inside recyclerView.post, so it must not be touched before the first layout
     * pass.
     */
    private lateinit var adapter: BkSkinDetailImageAdapter
    val loadingDialog by lazy { TsDownloadDialog(activity) }
    /**
     * Read by the click handler and by the layout manager's canScrollHorizontally, so one flag
     * stops both taps and swipes during a skin change.
     */
    var isDownloading: Boolean = false
    /**
     * Holds the latest RecyclerView scroll state; 0 matches SCROLL_STATE_IDLE, so the dialog
     * starts out treated as idle.
     */
    var scrollState: Int = 0

    /**
     * setRecyclerView only queues its work, so setData runs first and the text shows before the
     * carousel is built.
     */
    init {
        vClose.setOnFastDoubleClickListener { dismiss() }
        vCloseOut.setOnFastDoubleClickListener { dismiss() }
        setRecyclerView()
        setData()
        setTouchOut(true)
        setCancel(true)
    }

    /**
     * 切换皮肤类型
     */
    private fun changeSkinType(data: BkSkinBean) {
        // The data argument is not used; the button is rebuilt from dataList[currentPosition] and
        // the delegate's current skin type.
        refreshDownloadButton()
    }

    /**
     * 刷新下载按钮
     */
    private fun refreshDownloadButton() {
        val bean = dataList[currentPosition]
        // If the OSS delegate is missing, the current type falls back to an empty string.
        val currentSkinType = ossServerDelegate?.getCurrentSkinType() ?: ""
        val skinType = bean.skinType
        if (skinType == currentSkinType) {
            tvDownload.text = "使用中"
            // An empty listener replaces any earlier action, so tapping the skin already in use
            // does nothing.
            tvDownload.setOnFastDoubleClickListener {

            }
        } else if (bean.needVip() && !MemberState.getInstance().isVip) {
            tvDownload.text = "成为会员后使用"
            tvDownload.setOnFastDoubleClickListener {
                userService?.openPrivacy(activity)
            }
        } else {
            tvDownload.text = "立即使用"
            // bean is captured when the button is rebuilt, and that happens on every idle settle,
            // so the action matches the item shown.
            tvDownload.setOnFastDoubleClickListener {
                //防止重复下载
                if (isDownloading) {
                    TsToastUtils.setToastStrShort("下载中")
                    return@setOnFastDoubleClickListener
                }
                //防止滑动中更换皮肤
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    TsLog.e("BkSkinDetailDialog", "refreshDownloadButton: 滑动中不允许替换皮肤")
                    return@setOnFastDoubleClickListener
                }
                tvDownload.text = "下载中"
                setDownloadingState(true)

                // Callbacks in order are success, failure and progress; progress 42 shows
                // "下载中42%".
                SkinHelper.changeSkin(
                    activity, bean,
                    {
                        // Rebuilds the button so it shows "使用中" once the delegate reports the new
                        // skin type.
                        changeSkinType(bean)
                        setDownloadingState(false)
                        TsToastUtils.setToastStrShort("换肤成功")
                    },
                    {
                        setDownloadingState(false)
                        TsToastUtils.setToastStrShort("换肤失败")
                    },
                    {
                        tvDownload.text = "下载中"+"${it}%"
                    }
                )
            }
        }
    }

    private fun setData() {
        val bean = dataList[currentPosition]
        tvName.text = bean.skinName
        tvDescription.text = bean.introduce
        ivVip.visibility = if (bean.needVip()) View.VISIBLE else View.GONE
        refreshDownloadButton()
    }

    /**
     * Showing and hiding the loading dialog is tied to the flag, so every path that ends a
     * download must pass false here.
     */
    private fun setDownloadingState(b: Boolean) {
        isDownloading = b
        if (b) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun setRecyclerView() {
        // Posted so that recyclerView.height is measured; called directly it could read 0.
        recyclerView.post {
            val recyclerViewHeight = recyclerView.height
            //设置宽高
            val width = recyclerViewHeight * 110 / 195
            val windowWidth = WindowUtil.getWindowWidth(activity)
            val lastItemSpacing = activity.px(R.dimen.dp_50)
            val itemSpacing = activity.px(R.dimen.dp_17)
            //居中需要的padding
            val padding = (windowWidth - width) / 2
            //剩余空间不足时缩小间距
            val remainingSpace = windowWidth - width - 2 * itemSpacing
            // If dp_17 is 51 px and dp_50 is 150 px, the remaining space is 1080-220-102=758, and
            // 758-300>0, so spacing is 150; if room runs short, half the remaining space is used
            // instead.
            val spacing =
                if (remainingSpace - 2 * lastItemSpacing > 0) lastItemSpacing else remainingSpace / 2
            //设置宽高间距
            adapter = BkSkinDetailImageAdapter(
                recyclerViewHeight,
                width,
                windowWidth,
                lastItemSpacing,
                itemSpacing,
                padding,
                spacing
            )
            val layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean {
                    // Freezes swiping while a skin change runs.
                    return !isDownloading
                }
            }
            layoutManager.orientation = RecyclerView.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter.setList(dataList)
            // Snaps one card into place after each fling.
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(recyclerView)
            //设置偏移最小间距
            layoutManager.scrollToPositionWithOffset(
                currentPosition,
                if (currentPosition != 0) padding - (spacing / 2) else 0
            )
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Stored for the click guard in refreshDownloadButton.
                    scrollState = newState
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 查找第一个完全可见的项目，没有则取第一个可见的项目
                        var index = layoutManager.findFirstCompletelyVisibleItemPosition()

                        // When no card is fully visible, for example mid-way between two wide
                        // cards, the first partly visible card is used.
                        if (index == RecyclerView.NO_POSITION) {
                            index = layoutManager.findFirstVisibleItemPosition()
                        }
                        // NO_POSITION remains when nothing is visible, such as with an empty list,
                        // and then the shown data is left as it was.
                        if (index != RecyclerView.NO_POSITION) {
                            currentPosition = index
                            setData()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            })
        }
    }

    /**
     * Shows the test1 container, turns off the gyroscope, stores the animation switch as true,
     * adds the weather view and applies a fixed daytime rain background with no cache.
     */
    private fun testBackground() {
        //设置背景
        val container = findViewById<FrameLayout>(R.id.test1)
        container.visibility = View.VISIBLE
        val weatherAnimService =
            ARouter.getInstance().navigation(WeatherAnimService::class.java)
        weatherAnimService?.setGyroscope(false)
        TsMmkvUtils.getInstance().putBoolean("setting_switch_anim", true)
        container.addView(weatherAnimService?.getWeatherView(activity))
        //设置动画状态
        weatherAnimService?.updateBackground(
            UpdateBgEntity().apply {
                animStatus = 2
                isCache = false
                isNight = false
                skycon = "RAIN"
            }
        )
        // Re-applies the same fixed background on each ChangeSkinEvent, on the main thread, so a
        // skin change does not leave the animation in another state.
        addEventBus(activity, object {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onChangeSkinEvent(event: ChangeSkinEvent) {
                //更换皮肤时，重新设置动画状态
                weatherAnimService?.updateBackground(
                    UpdateBgEntity().apply {
                        animStatus = 2
                        isCache = false
                        isNight = false
                        skycon = "RAIN"
                    }
                )
            }
        })
    }
}
