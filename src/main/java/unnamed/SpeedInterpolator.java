/*
 * Supplies speed curves in two forms. Identity returns its input unchanged, and
 * AccelerateDecelerate uses the platform accelerate and decelerate interpolators. Both are reached
 * through shared static instances, and combinedFactor gives a scale that is 1 unless a subclass
 * overrides it.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public abstract class SpeedInterpolator {
    public static final Identity identity = new Identity();
    public static final AccelerateDecelerate accelerateDecelerate = new AccelerateDecelerate();

    public static final class AccelerateDecelerate extends SpeedInterpolator {
        public final AccelerateInterpolator accelerateInterpolator;
        public final DecelerateInterpolator decelerateInterpolator;

        public AccelerateDecelerate() {
            // Factor 3.0 makes the accelerate curve f^6 and the decelerate curve 1 - (1 - f)^6.
            this.accelerateInterpolator = new AccelerateInterpolator(3.0f);
            this.decelerateInterpolator = new DecelerateInterpolator(3.0f);
        }

        @Override
        public final float accelerate(float f) {
            return this.accelerateInterpolator.getInterpolation(f);
        }

        @Override
        public final float decelerate(float f) {
            return this.decelerateInterpolator.getInterpolation(f);
        }

        @Override
        public final float combinedFactor(float f) {
            // The result is 1 / (decelerate(f) + 1 - accelerate(f)). It is 1 at f = 0 and at f =
            // 1. At f = 0.5 the curves give 0.984375 and 0.015625, so the factor is 1 / 1.96875 ≈
            // 0.508.
            float interpolation = 1.0f - this.accelerateInterpolator.getInterpolation(f);
            return 1.0f / (this.decelerateInterpolator.getInterpolation(f) + interpolation);
        }
    }

    public static final class Identity extends SpeedInterpolator {
        @Override
        public final float accelerate(float f) {
            return f;
        }

        @Override
        public final float decelerate(float f) {
            return f;
        }
    }

    /**
     * Identity keeps this default, so its combined factor is always 1.
     */
    public float combinedFactor(float f) {
        return 1.0f;
    }

    public abstract float accelerate(float f);

    public abstract float decelerate(float f);
}
