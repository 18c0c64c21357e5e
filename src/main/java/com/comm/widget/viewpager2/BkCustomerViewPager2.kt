package com.comm.widget.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * Pager built on ViewPager2 (which cannot be subclassed) that takes this package's own page
 * transformers.
 */
class BkCustomerViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Changes a page's look from its position: 0 is the current page, -1 / 1 its neighbours. */
    interface PageTransformer {
        fun transformPage(view: View, position: Float)
    }

    /** The pager that does the work. */
    val viewPager: ViewPager2 = ViewPager2(context)

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Applies transformer to the pages while they scroll; null removes it. */
    fun setPageTransformer(transformer: PageTransformer?) {
        viewPager.setPageTransformer(transformer?.let { t ->
            ViewPager2.PageTransformer { page, position -> t.transformPage(page, position) }
        })
    }
}
