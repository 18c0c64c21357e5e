/*
 * A centre tab-bar item that shows either a static icon or a Lottie animation, chosen by calling
 * setTabAnim or setTabIcon directly. Each of those calls makes one view visible and hides the
 * other. The tab-strip callbacks for checking, drawables, messages and the red dot do nothing
 * here, and the title is only stored in a field for getTitle, never displayed.
 */
package com.dallatro.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallatro.main.R;

import unnamed.LottieAnimHelper;
import unnamed.PathUtils;

/**
 * FileName BkCenterBottomTab
 * Description  底部中间tab
 */
public class BkCenterBottomTab extends BkBaseMainTabItem {

    public String title;
    public LottieAnimationView lottieView;
    public LottieAnimHelper lottieAnimator;
    public ImageView iconImage;

    public BkCenterBottomTab(Context context) {
        this(context,null);
    }

    public BkCenterBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BkCenterBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.bk_view_center_bottom_tab, this, true);
        iconImage = view.findViewById(R.id.icon_tab_img);
        lottieView = view.findViewById(R.id.icon_tab_lottie);

        // The helper is created once and reused each time setTabAnim is called.
        lottieAnimator = new LottieAnimHelper(lottieView);
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Selection does not change this tab's look; it keeps whatever setTabAnim or setTabIcon last
     * showed.
     */
    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void hideRedDot() {

    }

    @Override
    public void showRedDot() {

    }

    /**
     * Hides the icon and plays the animation from the given path, loading its images from the
     * matching images folder.
     */
    public void setTabAnim(String animPath){
        iconImage.setVisibility(GONE);
        lottieView.setVisibility(VISIBLE);
        String path = PathUtils.getAnimationPath(animPath);
        String assetFolder = PathUtils.getImagesFolder(animPath);
        lottieView.setImageAssetsFolder(assetFolder);
        if (lottieAnimator != null) {
            // Clears any earlier cancelled state and resets before playing, so repeated calls
            // restart the animation; the last argument is true.
            lottieAnimator.cancelled = false;
            lottieAnimator.reset();
            lottieAnimator.playAnimation(getContext(), null, path, true);
        }
    }

    /**
     * Switches back to the static icon; any running animation is only hidden, not cancelled.
     */
    public void setTabIcon(int iconDrawableId){
        iconImage.setVisibility(VISIBLE);
        lottieView.setVisibility(GONE);
        iconImage.setImageResource(iconDrawableId);
    }

}
