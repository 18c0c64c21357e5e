/*
 * Wraps a LottieAnimationView that may be null: every method does nothing when the view is null,
 * and playAnimation also does nothing while cancelled is set or the asset path is empty.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalrilor.libary.utils.log.TsLog;

/**
 * Plays asset animations on one LottieAnimationView. A cancelled helper plays nothing until
 * its owner clears the flag.
 */
public class LottieAnimHelper {

    /**
     * Only playAnimation checks this flag, so setting it does not stop an animation that is
     * already running.
     */
    public boolean cancelled = false;
    private final LottieAnimationView lottieView;

    public LottieAnimHelper(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
        if (lottieView != null) {
            // An animation that can't be read leaves the view empty instead of crashing.
            lottieView.setFailureListener(e -> TsLog.e("LottieAnimHelper", "load failed: " + e));
        }
    }

    public void setImageAssetsFolder(String folder) {
        if (lottieView != null) {
            lottieView.setImageAssetsFolder(folder);
        }
    }

    public void setLottieVisible(int visibility) {
        if (lottieView != null) {
            lottieView.setVisibility(visibility);
        }
    }

    public boolean isAnimating() {
        return lottieView != null && lottieView.isAnimating();
    }

    public void playAnimation(Context context, Animator.AnimatorListener listener, String assetPath, boolean loop) {
        if (lottieView == null || cancelled || TextUtils.isEmpty(assetPath)) {
            return;
        }
        if (listener != null) {
            // Listeners added here stay on the view across later plays until reset removes them
            // all.
            lottieView.addAnimatorListener(listener);
        }
        lottieView.setAnimation(assetPath);
        // A loop repeats forever, while a repeat count of 0 plays the animation once.
        lottieView.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        lottieView.playAnimation();
    }

    public void stop() {
        if (lottieView != null) {
            // Pauses at the current frame instead of cancelling playback.
            lottieView.pauseAnimation();
        }
    }

    public void cancelAnimation() {
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }

    public void reset() {
        if (lottieView != null) {
            lottieView.removeAllAnimatorListeners();
            // Rewinds to the first frame after dropping every listener that playAnimation added.
            lottieView.setProgress(0f);
        }
    }
}
