/*
 * Builds a bottom dialog with two swipeable pages, a skin list and a wallpaper list, under a tab
 * strip. The init block sets up the pager and tab strip first, then makes both close views dismiss
 * the dialog. The pager and the tab strip are linked both ways: page-change callbacks from the
 * ViewPager2 are forwarded to the MagicIndicator, and clicking a tab moves the pager to that
 * index. Title styling changes only through the navigator's selection callbacks, never directly
 * from the click.
 */
package com.module.wallpaper.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.comm.common_res.resUtils.color
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.widget.dialog.TsBaseBottomDialogLife
import com.module.wallpaper.R
import com.module.wallpaper.adapter.BkVP2FragmentAdapter
import com.module.wallpaper.ui.fragment.BkSkinListFragment
import com.module.wallpaper.ui.fragment.BkWallpaperListFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class BkSkinAndWallpaperDialog(val activity: FragmentActivity) : TsBaseBottomDialogLife(activity, R.layout.bk_dialog_skin_and_wallpaper) {

    /**
     * Each view is looked up on first access, which happens in init, so the layout passed to the
     * base constructor must contain all four ids.
     */
    val magicIndicator: MagicIndicator by lazy { findViewById(R.id.magicIndicator) }
    val viewPager: ViewPager2 by lazy { findViewById(R.id.viewPager) }
    val vClose: View by lazy { findViewById(R.id.vClose) }
    val vCloseOut: View by lazy { findViewById(R.id.vCloseOut) }

    init {
        setViewPager()

        vClose.setOnFastDoubleClickListener {
            dismiss()
        }
        vCloseOut.setOnFastDoubleClickListener {
            dismiss()
        }

        setTouchOut(true)
        setCancel(true)
    }

    private fun setViewPager() {
        // Titles and fragments are matched by index, since tab i moves the pager to page i. Both
        // lists must keep the same length and order, because the tab count comes from titles.size
        // alone.
        val titles: ArrayList<String> = arrayListOf("个性换肤", "壁纸")
        val list = arrayListOf<Fragment>(BkSkinListFragment.newInstance(), BkWallpaperListFragment.newInstance())
        val adapter = BkVP2FragmentAdapter(activity, list)
        viewPager.adapter = adapter

        // Keep the tab indicator in sync with page swipes
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }
        })

        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = CommonPagerTitleView(context)
                // The item layout is inflated without attaching it so that setContentView can add
                // it as the title view's content. tvTitle is looked up only after that call,
                // because before it the text view is not inside view.
                val itemView = LayoutInflater.from(activity).inflate(R.layout.bk_indicator_skin_and_wallpaper, view, false)
                view.setContentView(itemView)
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = titles[index]

                // Each title view gets its own listener holding its own tvTitle. Selecting index 1
                // therefore darkens and bolds only that title, while the navigator calls
                // onDeselected for index 0.
                view.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(color(activity, R.color.app_theme_text_first_level))
                        tvTitle.typeface = Typeface.DEFAULT_BOLD
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(color(activity, R.color.app_theme_text_second_level))
                        tvTitle.typeface = Typeface.DEFAULT
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                }

                // A tap only changes the pager, and the pager's callback is what reaches the
                // indicator and restyles the titles. For example, tapping index 1 calls
                // setCurrentItem(1), the pager reports page 1, and
                // magicIndicator.onPageSelected(1) follows.
                view.setOnClickListener {
                    viewPager.setCurrentItem(index)
                }

                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // dip2px turns dp into whole pixels, so at density 2.0 the 3 dp height becomes 6
                // px and the 26 dp width becomes 52 px. MODE_EXACTLY keeps the line at that fixed
                // width instead of sizing it to the title.
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#12ACFF"))
                return indicator
            }
        }
        magicIndicator.navigator = navigator
    }
}
