/*
 * Keyframe over Float values: start, end and an optional Interpolator go to InterpolatedKeyframe,
 * and interpolate hands both endpoints and the progress to MathUtils.lerp.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FloatKeyframe extends InterpolatedKeyframe<Float> {

    public FloatKeyframe(Float startValue, Float endValue) {
        super(startValue, endValue);
    }

    public FloatKeyframe(Float startValue, Float endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    public Float interpolate(Float start, Float end, float progress) {
        return MathUtils.lerp(start, end, progress);
    }
}
