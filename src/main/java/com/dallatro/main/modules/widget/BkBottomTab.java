/*
 * A bottom tab item that shows either a static icon or a Lottie animation above a title, and
 * switches between the two when the tab strip calls setChecked. setupTab or setupTabWithAnims
 * store the icon and animation paths first, and nothing is drawn from them until the next
 * setChecked call. The two LottieAnimHelper instances both drive the same lottieView, so the
 * selected and unselected animations are stopped and reset before the other one starts. A red dot
 * is hidden at construction and is toggled by showRedDot and hideRedDot.
 */
package com.dallatro.main.modules.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.dallatro.main.R;
import com.zalrilor.libary.utils.log.TsLog;

import unnamed.LottieAnimHelper;
import unnamed.PathUtils;

public class BkBottomTab extends BkBaseMainTabItem {

    public final ImageView iconImage;
    public final LottieAnimationView lottieView;
    public final ImageView redDot;
    public final TextView titleView;
    /**
     * An empty or null path means the tab uses the static icon in that state instead of an
     * animation.
     */
    public String selectedAnimPath;
    public String unselectedAnimPath;
    /**
     * 选中动画
     */
    public LottieAnimHelper selectedAnimator = null;
    /**
     * 非选中动画
     */
    public LottieAnimHelper unselectedAnimator = null;

    /**
     * Put into iconImage only when the tab is unchecked; the checked branch keeps this drawable
     * and just sets the view's selected state.
     */
    public Drawable defaultIcon;

    /**
     * Both colours are ARGB ints with full alpha; they can be replaced through setTextDefaultColor
     * and setTextCheckedColor.
     */
    public int defaultTextColor = 0xFF62666B;
    public int checkedTextColor = 0xFF0070FF;

    public BkBottomTab(Context context) {
        this(context, null);
    }

    public BkBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BkBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.bk_view_bottom_tab, this, true);
        iconImage = view.findViewById(R.id.icon_tab_img);
        lottieView = view.findViewById(R.id.icon_tab_lottie);
        titleView = view.findViewById(R.id.tv_title);
        redDot = view.findViewById(R.id.icon_red_dot);
        // Both helpers wrap the same lottieView, so only one of them may play at a time.
        selectedAnimator = new LottieAnimHelper(lottieView);
        unselectedAnimator = new LottieAnimHelper(lottieView);
        redDot.setVisibility(GONE);
    }

    /**
     * These overrides are intentionally empty; icons come from setupTab and setupTabWithAnims, not
     * from the tab strip.
     */
    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public String getTitle() {
        // Reads the text back from the view, because setTitle does nothing and titles are only set
        // through the setup methods.
        return titleView.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // Stops the looping unselected animation first, because the selected animation is
            // about to play on the same view.
            stopUnselectedAnim(); //关闭未选中
            // With no selected animation, for example after setupTab(icon, "", "Home"), the icon
            // stays visible in its selected state, the text turns bold and checked-coloured, and
            // the method returns below without touching Lottie.
            if (TextUtils.isEmpty(selectedAnimPath)) {
                iconImage.setSelected(true);
                iconImage.setVisibility(View.VISIBLE);
                lottieView.setVisibility(View.GONE);
            } else {
                iconImage.setVisibility(View.GONE);
                lottieView.setVisibility(View.VISIBLE);
            }
            titleView.setTextColor(checkedTextColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            if (TextUtils.isEmpty(selectedAnimPath)) {
                return;
            }
            // The asset folder has to be set before playAnimation so that the animation can find
            // its image assets.
            String animPath = PathUtils.getAnimationPath(selectedAnimPath);
            String assetFolder = PathUtils.getImagesFolder(selectedAnimPath);
            lottieView.setImageAssetsFolder(assetFolder);
            if (selectedAnimator != null) {
                // Clears the cancelled flag that a previous unchecked call set, then restarts from
                // a reset state; the last argument is false here, while the unselected animation
                // passes true.
                selectedAnimator.cancelled = false;
                selectedAnimator.reset();
                selectedAnimator.playAnimation(getContext(), null, animPath, false);
            }
        } else {
            if (TextUtils.isEmpty(unselectedAnimPath)) {
                iconImage.setSelected(false);
            }
            // Restores the stored default icon, which may still be null if no setup method has run
            // yet.
            iconImage.setImageDrawable(defaultIcon);
            titleView.setTextColor(defaultTextColor);
            titleView.setTypeface(Typeface.DEFAULT);
            // Cancels and resets the selected animation and marks it cancelled before the
            // unselected visual takes over the shared view.
            if (selectedAnimator != null) {
                selectedAnimator.cancelAnimation();
                TsLog.e("取消动画", selectedAnimator + "cancelAnimation");
                selectedAnimator.cancelled = true;
                selectedAnimator.reset();
            }
            // Picks either the static icon or the unselected animation for the unchecked state.
            refreshUnselectedVisual();
        }
    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    /**
     * 隐藏小红点
     */
    @Override
    public void hideRedDot() {
        // Only hides the dot when it is currently visible.
        if (redDot != null && redDot.getVisibility() == VISIBLE) {
            redDot.setVisibility(GONE);
        }
    }

    /**
     * 有更新小红点
     */
    @Override
    public void showRedDot() {
        if (redDot == null) {
            return;
        }
        redDot.setVisibility(VISIBLE);
    }


    /**
     * 设置icon 和 动画
     */
    public void setupTab(@DrawableRes int iconDrawableId, String checkedAnim, String title) {
        // Also called before the first setChecked; the title is kept unchanged if the given one is
        // empty, and unselectedAnimPath is left as it was.
        defaultIcon = ContextCompat.getDrawable(getContext(), iconDrawableId);
        this.selectedAnimPath = checkedAnim;
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }


    /**
     * Unlike setupTab, this always overwrites the title, even with an empty string, and it sets
     * both animation paths.
     */
    public void setupTabWithAnims(@DrawableRes int icon, String selectedPath, String unselectedPath, String title) {
        defaultIcon = ContextCompat.getDrawable(getContext(), icon);
        selectedAnimPath = selectedPath;
        unselectedAnimPath = unselectedPath;
        titleView.setText(title);
    }


    public void applyLottiePadding() {
        // Padding is in pixels: 1 on the left and right, 4 at the bottom.
        lottieView.setPadding(1, 0, 1, 4);
    }

    /**
     * 未选中
     */
    public final void refreshUnselectedVisual() {
        // With no unselected animation, the icon shows and Lottie is hidden; otherwise the icon is
        // hidden and the animation plays with true as its last argument.
        if (TextUtils.isEmpty(unselectedAnimPath)) {
            iconImage.setVisibility(VISIBLE);
            lottieView.setVisibility(GONE);
            return;
        }
        iconImage.setVisibility(GONE);
        String animPath = PathUtils.getAnimationPath(unselectedAnimPath);
        String assetFolder = PathUtils.getImagesFolder(unselectedAnimPath);
        lottieView.setImageAssetsFolder(assetFolder);
        if (unselectedAnimator != null) {
            unselectedAnimator.reset();
            unselectedAnimator.playAnimation(getContext(), null, animPath, true);
        }
    }

    /**
     * 停止未选中动画
     */
    public final void stopUnselectedAnim() {
        // Nothing to stop when no unselected animation was configured.
        if (TextUtils.isEmpty(unselectedAnimPath)) {
            return;
        }
        if (unselectedAnimator != null) {
            unselectedAnimator.stop();
        }
    }

    public void setTextCheckedColor(@ColorInt int color) {
        checkedTextColor = color;
    }

    public void setTextDefaultColor(@ColorInt int color) {
        defaultTextColor = color;
    }

}
