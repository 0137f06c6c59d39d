/*
 * Abstract base for indicator drawers: it pre-fills animators with one
 * IndicatorDrawer.IndicatorSpec per segment, holds a settable IndicatorDrawable, and declares the
 * animator lifecycle for subclasses.
 */
package unnamed;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.a$c;

import java.util.ArrayList;

public abstract class IndicatorDrawerBase<T extends Animator> {
    public final ArrayList animators = new ArrayList();
    public IndicatorDrawable spec;

    public IndicatorDrawerBase(int segmentsCount) {
        for (int i = 0; i < segmentsCount; i++) {
            this.animators.add(new IndicatorDrawer.IndicatorSpec());
        }
    }

    /**
     * Fraction of z by which x lies past y, clamped to 0..1; e.g. x=150, y=100, z=200 gives 0.25,
     * and any x below y gives 0.
     */
    public static float getProgressFraction(int x, int y, int z) {
        return MathHelper.clamp((float) (x - y) / z, 0.0f, 1.0f);
    }

    public abstract void cancelAnimator();

    public abstract void invalidateSpecValues();

    public abstract void registerAnimationCallback(@NonNull a$c callback);

    public abstract void resetAnimators();

    public abstract void restart();

    public abstract void startAnimator();
}
