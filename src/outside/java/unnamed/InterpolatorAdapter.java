package unnamed;

import android.view.animation.Interpolator;

/**
 * Adapts a DistributionBase to Android's Interpolator: each input fraction goes through getValue
 * and the result is narrowed to float.
 */
public final class InterpolatorAdapter implements Interpolator {

    public final DistributionBase basicWave;

    public InterpolatorAdapter(DistributionBase basicWave) {
        this.basicWave = basicWave;
    }

    @Override
    public final float getInterpolation(float f) {
        // The result of getValue is cast to float before it is returned.
        return (float) this.basicWave.getValue(f);
    }
}
