/*
 * Custom vertical view that fills two ranking lists for the current city when it is created. init
 * inflates the layout and starts load. On a main-thread scope, load fetches the air ranking and
 * then the temperature ranking through request on the IO dispatcher, and hands each result to show
 * to build numbered rows. Any failure yields an empty list, and detaching the view cancels the
 * scope.
 */
package com.module.weatherlist.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.comm.common_sdk.base.response.TsBaseResponse
import com.comm.common_sdk.instance.OsCurrentCity
import com.dallatro.weather.R
import com.google.gson.reflect.TypeToken
import com.module.weatherlist.api.BkRankApi
import com.module.weatherlist.bean.BkRankItemBean
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CryptoUtil
import kotlin.math.roundToInt

/**
 * The weather rankings of the home page's city: cleanest air and highest temperature, each a
 * list of cities with their value, as BkRankApi answers them.
 */
class BkWeatherListView(context: Context) : LinearLayout(context) {

    private val scope = MainScope()
    private val airList: LinearLayout
    private val tempList: LinearLayout

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.bk_weather_list_view, this, true)
        airList = findViewById(R.id.ll_air_rank)
        tempList = findViewById(R.id.ll_temp_rank)
        // The area code is read once here, so the view does not follow later city changes.
        load(OsCurrentCity.getInstance().areaCode)
    }

    private fun load(areaCode: String) {
        scope.launch {
            val api = OsOkHttpWrapper.getInstance().getRetrofit()!!.create(BkRankApi::class.java)
            // The two calls run one after the other: the temperature request starts only after the
            // air rows are shown.
            show(airList, request { api.getAqiRank(areaCode, SORTED_ASC) })
            show(tempList, request { api.getTempRank(areaCode, TYPE_HIGHEST) })
        }
    }

    /** The ranking of the answer (encoded, as CryptoUtil reads it); empty on any failure. */
    private suspend fun request(call: suspend () -> TsBaseResponse<String>): List<BkRankItemBean> =
        withContext(Dispatchers.IO) {
            try {
                val response = call()
                if (!response.isSuccess || response.getData() == null) {
                    emptyList()
                } else {
                    // The data field is Base64 text. It is decoded, decrypted through CryptoUtil,
                    // and the resulting JSON is parsed into rank items.
                    val json = CryptoUtil.decryptData(CryptoUtil.decodeBase64(response.getData()))
                    TsGsonUtils.fromJson<List<BkRankItemBean>>(json, object : TypeToken<List<BkRankItemBean>>() {}.type)
                        ?: emptyList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }

    private fun show(list: LinearLayout, items: List<BkRankItemBean>) {
        // Clearing first means a new result replaces the rows instead of adding to them, and an
        // empty result leaves the list empty.
        list.removeAllViews()
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { index, item ->
            val row = inflater.inflate(R.layout.bk_item_weather_rank, list, false)
            row.findViewById<TextView>(R.id.tv_rank_no).text = (index + 1).toString()
            row.findViewById<TextView>(R.id.tv_rank_city).text = item.cityName
            // Values are rounded to whole numbers, e.g. 23.5 shows as 24 and 23.4 as 23.
            row.findViewById<TextView>(R.id.tv_rank_value).text = item.value.roundToInt().toString()
            list.addView(row)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any request still running. load is only called from init, so after this the view
        // receives no new data.
        scope.cancel()
    }

    companion object {
        /** Air ranking from the cleanest city. */
        const val SORTED_ASC = "asc"
        /** Temperature ranking from the hottest city. */
        const val TYPE_HIGHEST = 1
    }
}
