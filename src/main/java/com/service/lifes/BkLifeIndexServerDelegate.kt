/*
 * Contract for an ARouter provider that opens a life index detail screen, given code, name and
 * source, or the list screen.
 */
package com.service.lifes

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface BkLifeIndexServerDelegate : IProvider {

    fun startLifeDetailActivity(context: Context, livingCode: String, livingName: String, source: String)


    fun startLifeListActivity(context: Context)

}
