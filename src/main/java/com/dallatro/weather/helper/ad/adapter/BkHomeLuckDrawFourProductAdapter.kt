package com.dallatro.weather.helper.ad.adapter

import android.view.View
import com.dallatro.weather.R
import com.service.user.bean.BkZonePojo

/**
 * Products of the four-product luck-draw popup: the two-product cards in their wide form.
 */
class BkHomeLuckDrawFourProductAdapter(zones: List<BkZonePojo>, onClick: View.OnClickListener) :
    BkHomeLuckDrawTwoProductAdapter(zones, onClick, R.layout.bk_item_home_luck_draw_four_product)
