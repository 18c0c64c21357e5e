package com.module.video.listener

import com.module.video.core.bean.BkChooseBean

/**
 * Hears the choice a user checked in a choice popup.
 */
interface BkCheckedListener {
    fun onChecked(bean: BkChooseBean)
}
