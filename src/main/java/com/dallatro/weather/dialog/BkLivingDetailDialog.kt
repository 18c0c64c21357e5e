/*
 * Shows a bottom dialog with up to three days of details for one life-index code in the currently
 * selected city. Building the dialog starts an asynchronous request through the shared network
 * wrapper. The request runs on an IO thread and its response is delivered on the main thread. A
 * successful non-null response fills three fixed rows, and each row gets a relative-day label, a
 * name-and-brief line and a details text. The dialog can be closed by touching outside it, by
 * cancelling, or with the close icon.
 */
package com.dallatro.weather.dialog

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView

import androidx.activity.ComponentActivity

import com.dallatro.weather.R
import com.dallatro.weather.main.api.BkHomeApiService
import com.dallatro.weather.main.bean.item.LifeIndexDetailBean
import com.dallatro.weather.main.bean.item.LifeIndexDetailBeanItem
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.helper.TsWeatherDataHelper
import com.comm.common_sdk.base.response.TsBaseResponse
import com.comm.widget.dialog.TsBaseBottomDialogLife
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.date.TsDateUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.zalrilor.netlibrary.callback.OsObserverSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import unnamed.RxErrorHandlerBuilder

class BkLivingDetailDialog(val activity: ComponentActivity, var livingCode: String) :
    TsBaseBottomDialogLife(activity, R.layout.bk_dialog_living_detail) {

    /**
     * Each view is looked up lazily, on first access, from the layout passed to the base dialog.
     */
    val ivClose: View by lazy { findViewById(R.id.iv_close) }

    val tvDateOne: TextView by lazy { findViewById(R.id.tvDateOne) }
    val tvDescOne: TextView by lazy { findViewById(R.id.tvDescOne) }
    val tvDescInfoOne: TextView by lazy { findViewById(R.id.tvDescInfoOne) }

    val tvDateTwo: TextView by lazy { findViewById(R.id.tvDateTwo) }
    val tvDescTwo: TextView by lazy { findViewById(R.id.tvDescTwo) }
    val tvDescInfoTwo: TextView by lazy { findViewById(R.id.tvDescInfoTwo) }


    val tvDateThree: TextView by lazy { findViewById(R.id.tvDateThree) }
    val tvDescThree: TextView by lazy { findViewById(R.id.tvDescThree) }
    val tvDescInfoThree: TextView by lazy { findViewById(R.id.tvDescInfoThree) }

    /**
     * initData only subscribes to the request, so the rows are filled later when the response
     * arrives and the listener setup below does not wait for it.
     */
    init {


        initData()
        setTouchOut(true)
        setCancel(true)

        ivClose.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }

    }

    /**
     * Checks today first, then the day containing now plus 24 hours, then the day after tomorrow;
     * any other time, past or later, gives an empty label.
     */
    private fun getDate(longTime: Long): String {
        if (DateUtils.isToday(longTime)) {
            return "今天"
        } else if (TsDateUtils.isSameDay(longTime, Date().time + 24 * 60 * 60 * 1000L)) {
            return "明天"
        } else if (TsDateUtils.isSameDay(
                TsTimeUtils.getDateTheDayAfterTomorrow().time,
                longTime
            )
        ) {
            return "后天"
        }
        return ""
    }


    private fun initData() {
        val cityInfoBean = TsWeatherDataHelper.get().currentSelectCityInfo
        val mApiService = OsOkHttpWrapper.getInstance().retrofit!!
            .create(BkHomeApiService::class.java)
        // When no city is selected, the area code passed is null.
        val observable = mApiService.getLifeIndexDetailApi(cityInfoBean?.areaCode, livingCode)

        val mErrorHandler = RxErrorHandlerBuilder(context).build()

        observable
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :OsObserverSubscriber<TsBaseResponse<LifeIndexDetailBean>>(mErrorHandler) {
                override fun onNext(response: TsBaseResponse<LifeIndexDetailBean>) {
                    // Only a successful response with non-null data updates the rows.
                    if (response.isSuccess) {
                        val data: LifeIndexDetailBean? = response.getData()
                        if (data != null) {
                            setData(data)
                        }
                    }
                }

                // Failures are ignored here, so the rows stay as the layout defines them.
                override fun onError(t: Throwable) {

                }
            })

    }


    /**
     * Fills rows in list order; with two items the third row is left untouched, and items after
     * the third are not shown.
     */
    private fun setData(data: LifeIndexDetailBean) {
        if (data.size >= 1) {
            val bean: LifeIndexDetailBeanItem = data.get(0)
            tvDateOne.text = getDate(bean.date)
            tvDescOne.text = bean.name + " " + bean.brief
            tvDescInfoOne.text = bean.details
        }

        if (data.size >= 2) {
            val bean: LifeIndexDetailBeanItem = data.get(1)
            tvDateTwo.text = getDate(bean.date)
            tvDescTwo.text = bean.name + " " + bean.brief
            tvDescInfoTwo.text = bean.details
        }
        if (data.size >= 3) {
            val bean: LifeIndexDetailBeanItem = data.get(2)
            tvDateThree.text = getDate(bean.date)
            tvDescThree.text = bean.name + " " + bean.brief
            tvDescInfoThree.text = bean.details
        }
    }


}
