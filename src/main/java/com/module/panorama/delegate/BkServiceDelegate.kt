package com.module.panorama.delegate

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.business.feedback.BkVideoFeedbackViewModel
import com.service.enums.BkFeedback
import com.service.listener.BkDialogListener
import com.service.panorama.BkPanoramaFromUtil
import com.service.panorama.BkPanoramaRoute
import com.service.panorama.BkPanoramaService
import com.service.panorama.pojo.BkBaiduPoiPojo
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsToastUtils

/**
 * The panorama (street view) module's provider. Its pages open through ARouter; when no page is
 * registered for the path, the user is told the feature is not open yet.
 */
@Route(path = BkPanoramaRoute.PATH)
class BkServiceDelegate : BkPanoramaService {

    override fun init(context: Context?) {
    }

    /**
     * The recommend list for the page keyed by hashCode: a vertical list that starts empty.
     */
    override fun getRecommendRecyclerView(hashCode: String, context: Context): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.tag = hashCode
        return recyclerView
    }

    /**
     * Records that the user accepted the privacy policy; the module reads it before using any
     * location or map service.
     */
    override fun setAgreePrivacy(applictionContext: Context) {
        TsMmkvUtils.getInstance().putBoolean(KEY_AGREE_PRIVACY, true)
    }

    /**
     * Opens the panorama of the place, handing on the place, the source page and the from code
     * (BkPanoramaFromUtil).
     */
    override fun turnToPanoramaPage(context: Context, baiduPoiPojo: BkBaiduPoiPojo, source: String?, from: Int) {
        ARouter.getInstance().build(BkPanoramaRoute.PANORAMA_PATH)
            .withSerializable(KEY_POI, baiduPoiPojo)
            .withString(KEY_SOURCE, source ?: "")
            .withInt(BkPanoramaFromUtil.FROM, from)
            .navigation(context, pageMissing)
    }

    override fun turnToScenicRecommendPage(context: Context) {
        ARouter.getInstance().build(BkPanoramaRoute.SCENIC_RECOMMEND_PATH)
            .withInt(BkPanoramaFromUtil.FROM, BkPanoramaFromUtil.FROM_SCENIC_RECOMMEND_PAGE)
            .navigation(context, pageMissing)
    }

    /**
     * A dialog titled after feedback with a text box. Submitting sends the text (marked with the
     * feedback title) to the feedback service; an empty text is refused. dialogListener hears
     * when the dialog goes away, whichever way it is closed.
     */
    override fun showFeedbackDialog(context: ComponentActivity, feedback: BkFeedback, dialogListener: BkDialogListener?) {
        if (context.isFinishing) {
            return
        }
        val input = EditText(context)
        input.hint = feedback.getHint()
        input.minLines = 3
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f,
            context.resources.displayMetrics).toInt()
        val container = FrameLayout(context)
        container.setPadding(padding, padding / 2, padding, 0)
        container.addView(input)

        val dialog = AlertDialog.Builder(context)
            .setTitle(feedback.getTitle())
            .setView(container)
            .setPositiveButton("提交", null)
            .setNegativeButton("取消", null)
            .create()
        dialog.setOnDismissListener { dialogListener?.onDismiss() }
        dialog.setOnShowListener {
            // Set here rather than on the builder so an empty text keeps the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val text = input.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    TsToastUtils.setToastStrShortCenter(feedback.getHint())
                    return@setOnClickListener
                }
                ViewModelProvider(context).get(BkVideoFeedbackViewModel::class.java)
                    .submitFeedBack(context, "${feedback.getTitle()}：$text")
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * The module has no item page of its own for the list keyed by hashCode.
     */
    override fun provideItemView(hashCode: String): Fragment? = null

    /**
     * Tells the user when no panorama page is registered for the path.
     */
    private val pageMissing = object : NavCallback() {
        override fun onArrival(postcard: Postcard?) {
        }

        override fun onLost(postcard: Postcard?) {
            TsToastUtils.setToastStrShortCenter("实景功能暂未开放")
        }
    }

    companion object {
        const val KEY_AGREE_PRIVACY = "panorama_agree_privacy"
        const val KEY_POI = "poi"
        const val KEY_SOURCE = "source"
    }
}
