/*
 * Contract for an ARouter provider for the panorama module. It builds a recommendation list view
 * and an item fragment, each keyed by a hash code string. It also records privacy consent, opens
 * the panorama and scenic recommendation screens, and shows a feedback dialog with an optional
 * listener.
 */
package com.service.panorama

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.enums.BkFeedback
import com.service.listener.BkDialogListener
import com.service.panorama.pojo.BkBaiduPoiPojo

interface BkPanoramaService : IProvider {

    fun getRecommendRecyclerView(hashCode: String, context: Context): RecyclerView
    /**
     * 设置已同意隐私政策
     */
    fun setAgreePrivacy(applictionContext: Context)

    fun turnToPanoramaPage(context: Context, baiduPoiPojo: BkBaiduPoiPojo,source:String?,from:Int)

    fun turnToScenicRecommendPage(context: Context)

    fun showFeedbackDialog(context: ComponentActivity, feedback: BkFeedback,dialogListener: BkDialogListener?)
    /**
     * The return type is nullable, so callers must handle having no fragment.
     */
    fun provideItemView(hashCode: String):Fragment?
}
