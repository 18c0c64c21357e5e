/*
 * Lottie value callback that interpolates a Float keyframe linearly and then adds a fixed offset,
 * held as the callback's static value. getValue calls getStaticValue on every frame, so an
 * instance made with the no-argument constructor throws until a value is set.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public class FloatLerpValue extends LottieValueCallback<Float>{
    public FloatLerpValue(@NonNull Float value) {
        super(value);
    }

    /**
     * Creates an instance without a static value.
     */
    public FloatLerpValue() {
        super();
    }

    public Float getStaticValue(LottieFrameInfo<Float> frame) {
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , " +
                    "call setValue, or override getValue.");
        }
        return value;
    }

    @Override
    public Float getValue(LottieFrameInfo<Float> range) {
        float startFloat = range.getStartValue();
        float endFloat = range.getEndValue();
        float updateProgress = range.getInterpolatedKeyframeProgress();
        // Example: start 0, end 10, interpolated progress 0.5 and a static value of 3 give 5 + 3 =
        // 8.
        return MiscUtils.lerp(startFloat, endFloat, updateProgress)
                + getStaticValue(range);

    }
}
