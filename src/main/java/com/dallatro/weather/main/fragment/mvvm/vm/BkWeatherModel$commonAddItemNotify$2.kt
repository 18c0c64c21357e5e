/*
 * Declares a TsCommItemBean subclass whose view type is always -1.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.TsCommItemBean

class tsCommItemBean : TsCommItemBean() {
        override fun getViewType(): Int {
            return -1
        }
    }
