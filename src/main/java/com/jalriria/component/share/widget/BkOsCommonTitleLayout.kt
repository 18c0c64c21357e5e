package com.jalriria.component.share.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker

/**
 * Title bar of the share and user pages: a back button on the left, a centred title and an
 * optional text at the right. The setters return the layout so they can be chained.
 */
class BkOsCommonTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val backImageView: ImageView = ImageView(context)
    private val titleView: TextView = TextView(context)
    private val rightTv: TextView = TextView(context)

    /**
     * Runs instead of finishing the host activity when the back button is tapped.
     */
    private var specialLeftFinish: Runnable? = null

    init {
        val padding = dp(12f)
        backImageView.setPadding(padding, padding, padding, padding)
        backImageView.setOnClickListener {
            Tracker.onClick(it)
            val finish = specialLeftFinish
            if (finish != null) {
                finish.run()
            } else {
                findActivity(context)?.finish()
            }
        }
        val backParams = LayoutParams(dp(48f), LayoutParams.MATCH_PARENT)
        backParams.addRule(ALIGN_PARENT_START)
        backParams.addRule(CENTER_VERTICAL)
        addView(backImageView, backParams)

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.gravity = Gravity.CENTER
        titleView.maxLines = 1
        val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleParams.addRule(CENTER_IN_PARENT)
        addView(titleView, titleParams)

        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightTv.gravity = Gravity.CENTER
        rightTv.setPadding(padding, 0, padding, 0)
        val rightParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        rightParams.addRule(ALIGN_PARENT_END)
        addView(rightTv, rightParams)
    }

    fun setBgColor(@ColorRes colorRes: Int): BkOsCommonTitleLayout {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    fun setTitleColor(@ColorRes colorRes: Int): BkOsCommonTitleLayout {
        titleView.setTextColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    fun setTitle(title: String?): BkOsCommonTitleLayout {
        titleView.text = title
        return this
    }

    fun getBackImageView(): ImageView = backImageView

    /** Same as setTitleColor, under the name the pay pages use. */
    fun setTitleTextColor(@ColorRes colorRes: Int): BkOsCommonTitleLayout = setTitleColor(colorRes)

    /** Same as setTitle, under the name the pay pages use. */
    fun setMiddleTitle(title: String?): BkOsCommonTitleLayout = setTitle(title)

    fun setBackIconColor(@ColorRes colorRes: Int): BkOsCommonTitleLayout {
        backImageView.setColorFilter(ContextCompat.getColor(context, colorRes))
        return this
    }

    /** Text at the right end, such as "完成"; getRightLayout is what takes its taps. */
    fun setRightText(text: String?): BkOsCommonTitleLayout {
        rightTv.text = text
        return this
    }

    fun getRightTv(): TextView = rightTv

    fun getRightLayout(): View = rightTv

    fun setSpecialLeftFinish(finish: Runnable?): BkOsCommonTitleLayout {
        specialLeftFinish = finish
        return this
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
