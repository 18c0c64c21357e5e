package com.dallatro.weather.main.holder.item

import android.view.View
import com.comm.common_res.holder.TsCommItemHolder

/**
 * Row of the home list's news (view type 7): the page fades its bottom while this row is the last
 * one in view. The news list itself comes from the news module.
 */
class BkWeatherComNewsItemHolder(itemView: View) : TsCommItemHolder<Any>(itemView)
