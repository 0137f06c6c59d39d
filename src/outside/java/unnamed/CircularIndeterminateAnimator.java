/*
 * Animates an indeterminate circular indicator over one 6000 ms cycle, with the duration scaled by
 * spec2.n. ensureAnimatorsCreated builds, on first use, a linear animator that repeats without end
 * and moves animationFraction from 0 to 1, and a 500 ms animator that moves completeEndFraction.
 * Each animationFraction update writes rotation, positionY and color into the first entry of
 * animators and then invalidates spec. invalidateSpecValues resets this state and starts the
 * cycle.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Property;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.a$c;

/** Drives the indeterminate animation of a circular progress indicator. */
public final class CircularIndeterminateAnimator extends IndicatorDrawerBase<ObjectAnimator> {

  public static final EasingInterpolator EASING_INTERPOLATOR = Easings.STANDARD;
  public static final int[] SEGMENT_DELAYS = new int[] {0, 1500, 3000, 4500};
  public static final float[] SEGMENT_RANGE = new float[] {0.1f, 0.87f};
  public static final Property ANIMATION_FRACTION_PROPERTY =
      new Property(Float.class, "animationFraction") {
        @Override
        public final Object get(Object obj) {
          return ((CircularIndeterminateAnimator) obj).animationFraction;
        }

        @Override
        public final void set(Object obj, Object value) {
          CircularIndeterminateAnimator animator = (CircularIndeterminateAnimator) obj;
          animator.animationFraction = (Float) value;
          // Maps the fraction onto milliseconds of the unscaled 6000 ms cycle; for example, 0.25
          // gives playTime 1500.
          int playTime = (int) (animator.animationFraction * 6000);

          TimeInterpolator interpolator = animator.interpolator;
          IndicatorDrawer.IndicatorSpec indicatorSpec = (IndicatorDrawer.IndicatorSpec) animator.animators.get(0);
          float segmentRotation = 0.0f;
          // Each of the four delays adds an eased step of up to 90 degrees over a 500 ms window
          // that starts at that delay.
          for (int delay : SEGMENT_DELAYS) {
            segmentRotation +=
                interpolator.getInterpolation(getProgressFraction(playTime, delay, 500)) * 90.0f;
          }
          // The base spin is three full turns per cycle, so a fraction of 0.25 contributes 270
          // degrees before the step rotation is added.
          indicatorSpec.rotation = animator.animationFraction * 1080.0f + segmentRotation;

          // This value rises during the window from 0 to 3000 ms and falls back during the window
          // from 3000 to 6000 ms. The lerp below therefore moves positionY from 0.1 toward 0.87
          // and back within one cycle.
          float rotationEasingProgress =
              interpolator.getInterpolation(getProgressFraction(playTime, 0, 3000))
                  - interpolator.getInterpolation(getProgressFraction(playTime, 3000, 3000));

          indicatorSpec.positionX = 0.0f;
          indicatorSpec.positionY =
              Interpolations.lerp(
                  SEGMENT_RANGE[0], SEGMENT_RANGE[1], rotationEasingProgress);
          // While the completion animator runs, positionY shrinks toward 0 as completeEndFraction
          // approaches 1.
          if (animator.completeEndFraction > 0.0f) {
            indicatorSpec.positionY *= 1.0f - animator.completeEndFraction;
          }
          // Only the first delay whose 100 ms window contains playTime changes the color. With
          // segmentOffset 0, i = 2 and three colors, the color blends from colors[2] to colors[0].
          for (int i = 0; i < SEGMENT_DELAYS.length; i++) {
            float segmentFraction =
                getProgressFraction(playTime, SEGMENT_DELAYS[i], 100);
            if (segmentFraction >= 0.0f && segmentFraction <= 1.0f) {
              int currentColorIndex = animator.segmentOffset + i;
              int[] colors = animator.spec2.e;
              int prevColor = colors[currentColorIndex % colors.length];
              int nextColor = colors[(currentColorIndex + 1) % colors.length];
              float easedFraction = interpolator.getInterpolation(segmentFraction);
              ((IndicatorDrawer.IndicatorSpec) animator
                  .animators
                  .get(0))
                  .color =
                  GammaColorEvaluator.interpolateColor(easedFraction, prevColor, nextColor);
              break;
            }
          }

          // Requests a redraw of spec so that the new values appear on the next frame.
          animator.spec.invalidateSelf();
        }
      };
  public static final Property
      COMPLETE_END_FRACTION_PROPERTY =
          new Property(
              Float.class, "completeEndFraction") {
            @Override
            public final Object get(Object obj) {
              return ((CircularIndeterminateAnimator) obj).completeEndFraction;
            }

            @Override
            public final void set(Object obj, Object value) {
              ((CircularIndeterminateAnimator) obj).completeEndFraction = (Float) value;
            }
          };
  public final CircularProgressIndicatorSpec spec2;
  public final TimeInterpolator interpolator;
  public ObjectAnimator rotationAnimator;
  public ObjectAnimator completeEndAnimator;
  public float animationFraction;
  public int segmentOffset = 0;
  public AnimationCompleteCallback animatorListener = null;
  public float completeEndFraction;

  public CircularIndeterminateAnimator(
      @NonNull Context context, @NonNull CircularProgressIndicatorSpec spec) {
    super(1);
    this.spec2 = spec;
    this.interpolator =
        MotionResolver.resolveInterpolator(context, ThemeAttrs.motionEasingStandardInterpolator, EASING_INTERPOLATOR);
  }

  @Override
  public final void cancel() {
    if (rotationAnimator != null) {
      rotationAnimator.cancel();
    }
  }

  /**
   * Makes sure both animators exist, sets their durations again from spec2.n, and resets the
   * color, segmentOffset and completeEndFraction. It starts neither animator.
   */
  @Override
  public final void cancelAnimator() {
    ensureAnimatorsCreated();
    rotationAnimator.setDuration((long) (6000 * spec2.n));
    completeEndAnimator.setDuration((long) (500 * spec2.n));
    segmentOffset = 0;
    ((IndicatorDrawer.IndicatorSpec) animators.get(0)).color = spec2.e[0];
    completeEndFraction = 0.0f;
  }

  @Override
  public final void registerAnimationCallback(@NonNull a$c animatorListener) {
    this.animatorListener = animatorListener;
  }

  /**
   * Returns early when ensureAnimatorsCreated has not run yet or when the completion animator is
   * already playing, so that animator is never restarted partway through.
   */
  @Override
  public final void resetAnimators() {
    if (completeEndAnimator == null || completeEndAnimator.isRunning()) {
      return;
    }

    if (spec.isVisible()) {
      completeEndAnimator.start();
    } else {
      cancel();
    }
  }

  /**
   * Performs the same reset as cancelAnimator except for the durations, then starts the rotation
   * animator.
   */
  @Override
  public final void invalidateSpecValues() {
    ensureAnimatorsCreated();
    segmentOffset = 0;
    ((IndicatorDrawer.IndicatorSpec) animators.get(0)).color = spec2.e[0];
    completeEndFraction = 0.0f;
    rotationAnimator.start();
  }

  @Override
  public final void restart() {
    animatorListener = null;
  }

  public final void ensureAnimatorsCreated() {
    if (rotationAnimator == null) {
      rotationAnimator =
          ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, 0.0f, 1.0f);
      rotationAnimator.setDuration((long) (6000 * spec2.n));
      // A null interpolator makes the animator linear, so the easing comes only from the
      // interpolator used inside the property setter. A repeat count of -1 repeats the animator
      // without end.
      rotationAnimator.setInterpolator(null);
      rotationAnimator.setRepeatCount(-1);
      rotationAnimator.addListener(new RotationAnimatorListener(this));
    }
    if (completeEndAnimator == null) {
      completeEndAnimator =
          ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION_PROPERTY, 0.0f, 1.0f);
      completeEndAnimator.setDuration((long) (500 * spec2.n));
      completeEndAnimator.addListener(new CompleteEndAnimatorListener(this));
    }
  }
}
