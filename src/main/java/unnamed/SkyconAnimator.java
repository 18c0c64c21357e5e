package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.jalriria.weatheranim.background.WeatherDrawables;
import com.jalriria.weatheranim.helper.XtWeatherLottieHelper;

/**
 * Plays the animation of the weather icon in its Lottie view: from a downloaded file, from the
 * app's assets, or, when neither has it, the still icon of the weather from the downloaded
 * resources (WeatherDrawables).
 */
public class SkyconAnimator {

    private final LottieAnimationView animView;
    private final XtWeatherLottieHelper lottieHelper;

    public SkyconAnimator(LottieAnimationView animView) {
        this.animView = animView;
        this.lottieHelper = new XtWeatherLottieHelper(animView, (ImageView) null);
    }

    public void showView() {
        if (animView != null) {
            animView.setVisibility(View.VISIBLE);
        }
    }

    public void hideView() {
        if (animView != null) {
            animView.setVisibility(View.GONE);
        }
    }

    public void stopAnimation() {
        if (animView != null) {
            animView.cancelAnimation();
        }
    }

    public void setAssetsFolder(String folder) {
        lottieHelper.setImageAssetsFolder(folder, false);
    }

    /** dataPath is a data.json on storage; its images are read from imagesFolder. */
    public void playLocalAnimation(String dataPath, String imagesFolder) {
        lottieHelper.showSdcardLottieEffects(dataPath, imagesFolder, false);
    }

    public void loadAssetAnimation(Activity activity, int[] marginPixs, String assetName) {
        lottieHelper.start(activity, marginPixs, assetName, false);
    }

    /** Shows the still icon of skycon in place of an animation. */
    public void loadRemoteAnimation(String skycon, boolean isNight) {
        if (animView == null) {
            return;
        }
        animView.setImageDrawable(WeatherDrawables.getStaticWeatherIcon(animView.getContext(), skycon, isNight));
        showView();
    }

    public void setLoop(boolean loop) {
        if (animView != null) {
            animView.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        }
    }

    public void setFrame(int frame) {
        if (animView != null) {
            animView.setFrame(frame);
        }
    }

    public void setProgress(float progress) {
        if (animView != null) {
            animView.setProgress(progress);
        }
    }
}
