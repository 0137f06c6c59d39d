/*
 * Animates an indeterminate linear progress bar by driving a single animationFraction between 0
 * and 1. An infinitely repeating linear animator sweeps the fraction over spec3.n × 1800 ms. A
 * second animator carries the fraction from its current value to 1 when resetAnimators asks for a
 * finish. Each write through ANIMATION_FRACTION recomputes the X and Y position of every entry in
 * animators from fixed offset and duration tables, applies a pending color change and invalidates
 * spec. initAnimators must run before the animators are started or given durations; cancelAnimator
 * and invalidateSpecValues both call it first.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;
import com.google.android.material.progressindicator.a$c;

/**
 * Drives the indeterminate animation of a linear progress indicator: two lines, each with a head and
 * a tail moved by its own interpolator over an 1800 ms cycle.
 */
public final class LinearIndeterminateDrawable extends IndicatorDrawerBase<ObjectAnimator> {

    /**
     * Read together with SEGMENT_OFFSETS: entry k of animators reads slot 2k for positionX and
     * slot 2k+1 for positionY. So entry 0 uses 1267/533 and 1000/567, entry 1 uses 333/850 and
     * 0/750, and at most two entries fit.
     */
    public static final int[] SEGMENT_DURATIONS = new int[]{533, 567, 850, 750};
    public static final int[] SEGMENT_OFFSETS = new int[]{1267, 1000, 333, 0};

    public final Interpolator[] interpolators;
    public final LinearProgressIndicatorSpec spec3;

    public ObjectAnimator indeterminateAnimator;
    public ObjectAnimator endAnimator;
    public float animationFraction;
    public int indicatorColorIndex = 0;
    public boolean colorChangePending;
    public AnimatableCallback animationCallback = null;

    public LinearIndeterminateDrawable(
            @NonNull Context context, @NonNull LinearProgressIndicatorSpec spec) {
        super(2);
        this.spec3 = spec;
        interpolators = new Interpolator[]{
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator),
                AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)
        };
    }

    @Override
    public final void startAnimator() {
        if (indeterminateAnimator != null) {
            indeterminateAnimator.cancel();
        }
    }

    @Override
    public final void cancelAnimator() {
        // Creates the animators if needed, then rescales both to spec3.n × 1800 ms, for example
        // 900 ms when n is 0.5, and resets the colors.
        initAnimators();

        indeterminateAnimator.setDuration((long) (spec3.n * 1800.0F));
        endAnimator.setDuration((long) (spec3.n * 1800.0F));

        resetIndicatorColors();
    }

    @Override
    public final void registerAnimationCallback(@NonNull a$c callback) {
        animationCallback = callback;
    }

    @Override
    public final void resetAnimators() {
        // A finish starts only when the end animator exists and is idle; the loop is cancelled
        // first, so only the end animator moves the fraction.
        if (endAnimator != null && !endAnimator.isRunning()) {
            startAnimator();
            if (spec.isVisible()) {
                endAnimator.setFloatValues(animationFraction, 1f);
                // The duration covers the remaining share of 1800 ms and is not scaled by spec3.n;
                // for example, fraction 0.25 gives 1350 ms.
                endAnimator.setDuration((long) ((1 - animationFraction) * 1800));
                endAnimator.start();
            }
        }
    }

    @Override
    public final void invalidateSpecValues() {
        // The animators must exist before start(), so initialization comes first.
        initAnimators();
        resetIndicatorColors();
        indeterminateAnimator.start();
    }

    @Override
    public final void restart() {
        animationCallback = null;
    }

    public final void initAnimators() {
        if (indeterminateAnimator == null) {
            indeterminateAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0, 1);
            indeterminateAnimator.setDuration((long) (spec3.n * 1800.0F));
            // A null interpolator makes the animator linear; easing comes instead from the
            // per-segment interpolators in the setter.
            indeterminateAnimator.setInterpolator(null);
            indeterminateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            indeterminateAnimator.addListener(new AnimationRepeatListener(this));
        }

        if (endAnimator == null) {
            // With a single target value, the animator reads its start from the property's getter
            // when it starts.
            endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1);
            endAnimator.setDuration((long) (spec3.n * 1800.0F));
            endAnimator.setInterpolator(null);
            endAnimator.addListener(new AnimationEndListener2(this));
        }
    }

    public final void resetIndicatorColors() {
        // Restarts the color cycle at index 0 and gives every entry spec3.e[0] as its trackColor.
        indicatorColorIndex = 0;
        for (Object indicatorSpec : animators) {
            ((IndicatorDrawer.IndicatorSpec) indicatorSpec).trackColor = spec3.e[0];
        }
    }

    public static final Property<LinearIndeterminateDrawable, Float> ANIMATION_FRACTION =
            new Property<LinearIndeterminateDrawable, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(LinearIndeterminateDrawable object) {
                    return object.animationFraction;
                }

                @Override
                public void set(LinearIndeterminateDrawable object, Float value) {
                    object.animationFraction = value;
                    // The fraction becomes elapsed milliseconds of the 1800 ms cycle, truncated,
                    // so 0.25 becomes 450.
                    int elapsedDuration = (int) (value * 1800);
                    Interpolator[] interpolators = object.interpolators;

                    for (int i = 0; i < object.animators.size(); i++) {
                        IndicatorDrawer.IndicatorSpec segmentSpec = (IndicatorDrawer.IndicatorSpec) object.animators.get(i);
                        float segmentXFraction =
                                IndicatorDrawerBase.getProgressFraction(
                                        elapsedDuration, SEGMENT_OFFSETS[i * 2], SEGMENT_DURATIONS[i * 2]);
                        // Interpolator output can fall outside 0..1, so it is clamped before it is
                        // stored.
                        segmentSpec.positionX =
                                RangeUtils.clamp(interpolators[i * 2].getInterpolation(segmentXFraction), 0, 1);
                        float segmentYFraction =
                                IndicatorDrawerBase.getProgressFraction(
                                        elapsedDuration, SEGMENT_OFFSETS[i * 2 + 1], SEGMENT_DURATIONS[i * 2 + 1]);
                        segmentSpec.positionY =
                                RangeUtils.clamp(interpolators[i * 2 + 1].getInterpolation(segmentYFraction), 0, 1);
                    }

                    // A pending color change is applied to all entries on the next fraction update
                    // and then cleared.
                    if (object.colorChangePending) {
                        for (Object segmentSpec : object.animators) {
                            ((IndicatorDrawer.IndicatorSpec) segmentSpec).trackColor =
                                    object.spec3.e[object.indicatorColorIndex];
                        }
                        object.colorChangePending = false;
                    }

                    // Every update invalidates spec so that the new positions are drawn.
                    object.spec.invalidateSelf();
                }
            };
}
