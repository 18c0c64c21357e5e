/*
 * Static helpers that size ad and card views from the current screen width. Each sizing method
 * reads the screen width from DeviceUtils and subtracts a caller-supplied pixel spacing. It then
 * takes either that full width or half of it, derives the height from a fixed ratio, and writes
 * both back through setLayoutParams. Two further helpers change only a top or bottom margin, and
 * no state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilor.libary.utils.TsDisplayUtils;
import com.jess.arms.utils.DeviceUtils;

public class AdLayoutUtils {

    /**
     * 长宽比例  16:9
     *
     * @param activity
     * @param view
     * @param spacing  容器内的间距
     */
    public static void setSixteenNineLayout(Context activity, View view, int spacing) {
        if (view == null)
            return;
        // The view must already carry MarginLayoutParams or a subclass such as RelativeLayout or
        // RecyclerView params; any other params type throws ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int width = DeviceUtils.getScreenWidth(activity) - spacing;
        layoutParams.width = width;
        // 1.78 approximates 16/9. With a 1080 px screen and spacing 40, the width is 1040 and the
        // height is (int)(1040 / 1.78) = 584, because the cast truncates rather than rounds.
        int height = (int) (width / 1.78f)  ;
        layoutParams.height = height;
        // Passing the params back makes the view request a new layout; changing the fields alone
        // would not trigger one.
        view.setLayoutParams(layoutParams);
    }

    /**
     * 长宽比例  1.4:1
     *
     * @param activity
     * @param view
     * @param spacing  容器内的间距
     */
    public static void setCardLayoutSize(Context activity, View view, int spacing) {
        if (view == null)
            return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            // A view with no params yet, such as one not added to a parent, gets WRAP_CONTENT
            // params, and the lines below overwrite both sizes.
            layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        }
        // Half of the remaining width, for two cards side by side: a 1080 px screen with spacing
        // 40 gives 1040 / 2 = 520.
        int width = (int) ((DeviceUtils.getScreenWidth(activity) - spacing) / 2f);
        layoutParams.width = width;
        int height = (int) (width / 1.4f);
        // The height is the 1.4:1 area plus a fixed 73dp band converted to pixels for the screen
        // density; a 520 px width gives 371 plus that band.
        layoutParams.height = height + TsDisplayUtils.dip2px(activity, 73f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 长宽比例  1.4:1
     *
     * @param activity
     * @param view
     * @param offset  容器间距
     * @param spacing  左右间距
     */
    public static void setCardLayoutWithOffset(Context activity, View view, int offset,int spacing) {
        if (view == null)
            return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        }
        int width = (int) ((DeviceUtils.getScreenWidth(activity) - spacing) / 2f);
        layoutParams.width = width;
        // The height stays a float until the caller's pixel offset is added, so it is truncated
        // once: 520 / 1.4 = 371.43, and offset 30 gives (int) 401.43 = 401.
        float height = width / 1.4f;
        layoutParams.height = (int) (height + offset);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 长宽比例  1 : 0.8895349
     * @param context
     * @param view
     * @param spacing 左右间距
     */
    public static void setRecyclerItemSize(Context context, View view, int spacing) {
        if (view == null)
            return;
        // Only RecyclerView.LayoutParams are accepted; other params types throw
        // ClassCastException. Missing params make the method return without resizing, unlike the
        // card methods, which create params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) return;
        int width = (int) ((DeviceUtils.getScreenWidth(context) - spacing) / 2f);
        layoutParams.width = width;
        float percent = 0.8895349f;
        // The height is width × 0.8895349, truncated: a 520 px width gives 462.
        layoutParams.height = (int) ((float) width * percent);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 长宽比例  1.4:1
     * @param context
     * @param view
     * @param spacing 左右间距
     */
    public static void setCardSize(Context context, View view, int spacing)
    {
        if (view == null)
            return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        }
        int width = (int) ((DeviceUtils.getScreenWidth(context) - spacing) / 2f);
        layoutParams.width = width;
        // Same half width as setCardLayoutSize but with no extra band, so a 520 px width gives a
        // 371 px height.
        layoutParams.height = (int) (width / 1.4f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 长宽比例  1:0.8895349
     *
     * @param context
     * @param view
     * @param spacing 设置item间距
     */
    public static void setRelativeItemSize(Context context, View view, int spacing) {
        if (view == null)
            return;
        // Only RelativeLayout.LayoutParams are accepted; the sizing matches setRecyclerItemSize.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) return;
        int width = (int) ((DeviceUtils.getScreenWidth(context) - spacing) / 2f);
        layoutParams.width = width;
        float percent = 0.8895349f;
        layoutParams.height = (int) ((float) width * percent);
        view.setLayoutParams(layoutParams);
    }



    /** Sets the view's top margin, in pixels. */
    public static void setViewTopMargin(Context context, View view, int margin) {
        // The instanceof test also fails on null params, so views without margin-capable params
        // are left unchanged; the other three margins keep their values.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    /** Sets the view's bottom margin, in pixels. */
    public static void setViewBottomMargin(Context context, View view, int margin) {
        // Same guard as setViewTopMargin; only bottomMargin changes.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = margin;
        view.setLayoutParams(layoutParams);
    }
}
