/*
 * Shows the add-city search page: a blue status bar and root, a list with an ad item followed by
 * an item of view type 2, and a search bar that opens the city-adding page. A back press goes
 * first to a shared back handler. If that handler does not consume it, a double-press check shows
 * the add-city dialog, and a second press within two seconds exits the app. An added attention
 * district closes the page, and the last dialog is dismissed on destroy.
 */
package com.component.modifycity.widget

import android.app.Dialog
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.TsCommItemADBean
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.resUtils.color
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity
import com.comm.common_sdk.utils.addEventBus
import com.component.ai.helper.BkAiAssHelper
import com.component.modifycity.R
import com.component.modifycity.adapters.BkSearchWeatherAdapter
import com.component.modifycity.databinding.BkActivitySearchWeatherBinding
import com.component.modifycity.dialog.BkCityDialogHelper
import com.component.modifycity.service.BkEdSubDelegateService
import com.component.modifycity.utils.BkBackHandlerHelper
import com.component.statistic.helper.BkStatisticHelper
import com.service.dbcitys.entity.event.BkAddAttentionDistrictEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ImmersiveHelper
import unnamed.StatusBarHelper

@Route(path = "/editModule/searchWeatherActivity")
class BkSearchWeatherActivity : BkBaseBusinessActivity<BkActivitySearchWeatherBinding>() {
    private var checkExitTime: Long = 0
    private var mDialog: Dialog? = null

    /**
     * Backs the adapter. setListData fills it once and passes the whole list to replace.
     */
    val dataList: ArrayList<TsCommItemBean> = ArrayList()

    /**
     * Created on first access in setRecyclerView and tied to this activity's lifecycle.
     */
    private val adapter: BkSearchWeatherAdapter by lazy {
        BkSearchWeatherAdapter(this, lifecycle, null, true)
    }

    override fun initView() {
        if(BkAiAssHelper.isOpenAiAudio()){
            BkAiAssHelper.playAddCityAudio(this)
        }

        binding.vRoot.setBackgroundColor(this.color(R.color.color_2c8fff))

        setStatusBar()
        setRecyclerView()
        setListData()

        // "source" carries this class's name string, so the target page can tell it was opened
        // from here.
        binding.vSearch.setOnFastDoubleClickListener {
            ARouter.getInstance()
                .build("/editModule/addCityActivity2")
                .with(Bundle().apply {
                    putString("source", BkSearchWeatherActivity::class.java.toString())
                })
                .navigation()
        }

        // The black config wins over organic when both are set; when neither is set, the default
        // hint is shown.
        binding.tvSearchText.text = when {
            TsAppConfigMgr.getIsBlack() -> {
                "搜索城市"
            }
            TsAppConfigMgr.getIsOrganic() -> {
                "输入关键字搜索城市/乡镇"
            }
            else -> {
                "搜索城市/乡镇"
            }
        }

        addEventBus()

        // The location entry is shown unless the launching intent passes show_location as false.
        adapter.setShowLocation(intent.getBooleanExtra("show_location", true))

        BkStatisticHelper.firstAddPageShow()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onAddAttentionDistrictEvent(addEvent: BkAddAttentionDistrictEvent) {
        finish()
    }

    /**
     * Order matters here: the ad item goes first, then the view-type-2 item, and the adapter
     * receives the list only after both are added.
     */
    private fun setListData() {
        dataList.add(TsCommItemADBean("bk_search_page", TsCommItemADBean.TYPE_YYW_SEVEN))
        dataList.add(object : TsCommItemBean() {
            override fun getViewType(): Int {
                return 2
            }
        })

        adapter.replace(dataList)
    }

    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun setStatusBar() {
        StatusBarHelper.setStatusBarColor(this, this.color(R.color.color_2c8fff), 0)
        ImmersiveHelper.setImmersive(this, true, false)
    }

    override fun onBackPressed() {
        // The helper gets the first chance at the back press; checkExit runs only if the helper
        // returns false.
        if (!BkBackHandlerHelper.handleBackPress(this)) {
            checkExit()
        }
    }

    /**
     * Example: with checkExitTime at 0, a press at 10000 ms shows the dialog and records 10000. A
     * later press at 11500 is within 2000 ms, so the app exits. A press at exactly 12000 also
     * exits, because only a gap of more than 2000 ms shows the dialog again.
     */
    private fun checkExit() {
        if (System.currentTimeMillis() - checkExitTime > 2000) {
            checkExitTime = System.currentTimeMillis()
            mDialog = BkCityDialogHelper.showAddCityDialog(this)
        } else {
            BkEdSubDelegateService.getInstance().exitApp(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the last dialog from checkExit so that it does not outlive the activity.
        mDialog?.dismiss()
    }
}
