/*
 * Drawable that animates a progress indicator's level with a spring. For wavy specs it also runs
 * showAnimator toward a target fraction of 0 or 1 as the level crosses thresholds. onLevelChange
 * drives springAnimation, which writes through levelProperty into drawingState.positionY. draw
 * passes the same drawingState to the IndicatorDrawer. setVisibleInternal reads the system
 * animator duration scale; when that scale is zero, onLevelChange jumps straight to the new level.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class AnimatorHolder<S extends IndicatorSpec> extends DrawableBase {

  /**
   * Bridges the spring to the drawable: levels from 0 to 10000 map to positionY from 0 to 1, so a
   * level of 5000 reads and writes as 0.5.
   */
  public static final AbstractTaggedDecoder levelProperty =
      new AbstractTaggedDecoder(0) {
        @Override
        public final float decodeTaggedFloatFromObject(Object object) {
          return ((AnimatorHolder) object).drawingState.positionY * 10000.0f;
        }

        @Override
        public final void encodeTaggedFloat(float value, Object object) {
          AnimatorHolder holder = (AnimatorHolder) object;
          holder.drawingState.positionY = value / 10000;
          holder.invalidateSelf();
          // Truncates the spring's float value so the show/hide thresholds below compare whole
          // levels.
          int targetLevel = (int) value;
          if (holder.baseSpec.isWavy(true)) {
            Context context = holder.context;
            // The interpolators and showAnimator are built on the first wavy update and then
            // reused.
            if (holder.showAnimator == null) {
              holder.showInterpolator =
                  MotionHelper.resolveInterpolator(
                      context,
                      MotionAttrs.motionEasingStandardInterpolator,
                      Interpolators.LINEAR);
              holder.hideInterpolator =
                  MotionHelper.resolveInterpolator(
                      context,
                      MotionAttrs.motionEasingEmphasizedAccelerateInterpolator,
                      Interpolators.LINEAR);
              holder.showAnimator = new ValueAnimator();
              holder.showAnimator.setDuration(500);
              holder.showAnimator.setFloatValues(0f, 1f);
              // No interpolator is set on the animator itself; currentInterpolator is assigned
              // below for each direction.
              holder.showAnimator.setInterpolator(null);
              holder.showAnimator.addUpdateListener(new InterpolatedAnimatorListener(holder));
            }
            float calculatedTarget = 1f;
            // Only levels from 1000 to 9000 inclusive count as shown; e.g. 500 or 9500 give a
            // target of 0, and 5000 gives 1.
            if (targetLevel < 1000 || targetLevel > 9000) {
              calculatedTarget = 0f;
            }
            // Only a change of target restarts the animator: any run in progress is cancelled,
            // then start plays 0 to 1 and reverse plays back toward 0.
            if (calculatedTarget != holder.targetFraction) {
              if (holder.showAnimator.isRunning()) {
                holder.showAnimator.cancel();
              }
              holder.targetFraction = calculatedTarget;
              if (calculatedTarget == 1f) {
                holder.currentInterpolator = holder.showInterpolator;
                holder.showAnimator.start();
              } else {
                holder.currentInterpolator = holder.hideInterpolator;
                holder.showAnimator.reverse();
              }
            } else if (!holder.showAnimator.isRunning()) {
              // The target is unchanged and nothing is running, so scale is set straight to the
              // target.
              holder.drawingState.scale = calculatedTarget;
              holder.invalidateSelf();
            }
          }
        }
      };

  public final IndicatorDrawer<S> spec;
  public final IndicatorDrawer.DrawingState drawingState;
  public final SpringConfig springForce;
  public final SpringAnimator springAnimation;
  public boolean animatorsDisabled = false;

  /**
   * Last target chosen by levelProperty, 0 or 1. It starts at 0, so the first in-range level
   * triggers a show run.
   */
  public float targetFraction;

  @NonNull
  public ValueAnimator showAnimator;
  @NonNull
  public TimeInterpolator showInterpolator;
  @NonNull
  public TimeInterpolator hideInterpolator;
  public TimeInterpolator currentInterpolator;

  /**
   * Repeats a 0-to-1 sweep every 1000 ms without end. It is started only for wavy specs with a
   * nonzero wave speed.
   */
  @NonNull
  public final ValueAnimator loopAnimator;

  public AnimatorHolder(@NonNull Context context, @NonNull IndicatorSpec spec, @NonNull IndicatorDrawer<S> drawer) {
    super(context, spec);
    this.spec = drawer;
    drawingState = new IndicatorDrawer.DrawingState();
    drawingState.filled = true;
    springForce = new SpringConfig();
    springForce.setDamping(1f);
    // This base stiffness of 50 is later divided by the system animator scale in
    // setVisibleInternal.
    springForce.setStiffness(50.0f);
    springAnimation = new SpringAnimator(this, levelProperty);
    springAnimation.spring = springForce;
    loopAnimator = new ValueAnimator();
    loopAnimator.setDuration(1000);
    loopAnimator.setFloatValues(0f, 1f);
    loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
    loopAnimator.addUpdateListener(new LoopAnimatorListener(this, spec));
    if (spec.isWavy(true) && spec.waveSpeed != 0) {
      loopAnimator.start();
    }
    // Forces growFraction to 1 so the indicator starts fully grown, and invalidates only if the
    // value changed.
    if (growFraction != 1.0f) {
      growFraction = 1.0f;
      invalidateSelf();
    }
  }

  @Override
  public final void draw(@NonNull Canvas canvas) {
    // Skips drawing when the bounds are empty, the drawable is hidden or the clip is empty;
    // getClipBounds also fills clipBounds as a side effect.
    if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
      return;
    }
    canvas.save();

    Rect bounds = getBounds();
    float fraction = getGrowFraction();
    boolean showing = (appearAnimator != null && appearAnimator.isRunning());
    boolean hiding = (disappearAnimator != null && disappearAnimator.isRunning());
    // Validates the spec before the drawer lays out bounds, fraction and show/hide state for this
    // frame.
    spec.spec.validate();
    spec.drawIndicator(canvas, bounds, fraction, showing, hiding);

    float sweep = getSweepAngle();
    drawingState.sweepAngle = sweep;

    Paint internalPaint = paint;
    internalPaint.setStyle(Paint.Style.FILL);
    internalPaint.setAntiAlias(true);
    IndicatorSpec indicatorSpec = baseSpec;
    drawingState.trackColor = indicatorSpec.indicatorColors[0];
    // A FullAmplitudeDrawer uses the full amplitude as its wave count. Other drawers ramp the
    // count with positionY over its first 0.01; e.g. amplitude 8 at positionY 0.005 gives 4.
    if (indicatorSpec.waveAmplitude > 0) {
      int numberOfWaves;
      if (spec instanceof FullAmplitudeDrawer) {
        numberOfWaves = indicatorSpec.waveAmplitude;
      } else {
        numberOfWaves = (int) (MathHelper.clamp(drawingState.positionY,0f,0.01f) * indicatorSpec.waveAmplitude / 0.01f);
      }
      spec.drawWave(canvas, internalPaint, drawingState.positionY, 1f, indicatorSpec.trackTint, drawAlpha, numberOfWaves);
    } else {
      spec.drawWave(canvas, internalPaint, 0f, 1f, indicatorSpec.trackTint, drawAlpha, 0);
    }
    // Track and segment are drawn after the wave, so they paint over it.
    spec.drawTrack(canvas, internalPaint, drawingState, drawAlpha);
    spec.drawSegment(indicatorSpec.indicatorColors[0], drawAlpha, canvas, internalPaint);
    canvas.restore();
  }

  @Override
  public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
    boolean changed = super.setVisibleInternal(visible, restart, animate);
    // A system scale of 0 means animations are off. Otherwise stiffness is divided by the scale;
    // e.g. scale 2 gives 25, a softer, slower spring.
    float systemScaleValue = AnimatorDurationScale.read(context.getContentResolver());
    if (systemScaleValue == 0.0f) {
      this.animatorsDisabled = true;
    } else {
      this.animatorsDisabled = false;
      this.springForce.setStiffness(50.0f / systemScaleValue);
    }
    return changed;
  }

  @Override
  public final int getIntrinsicHeight() {
    return spec.getPreferredHeight();
  }

  @Override
  public final int getIntrinsicWidth() {
    return spec.getPreferredWidth();
  }

  @Override
  public final void jumpToCurrentState() {
    // Finishes the spring, then sets positionY straight from the current level; e.g. level 2500
    // gives 0.25.
    this.springAnimation.skipToEnd();
    float level = getLevel() / 10000.0f;
    drawingState.positionY = level;
    invalidateSelf();
  }

  @Override
  public final boolean onLevelChange(int level) {
    // Uses the same 1000 to 9000 window as levelProperty to pick the visibility target.
    float newVisibility = ((level < 1000 || level > 9000) ? 0f : 1f);
    // With animations off, the spring is skipped and both position and scale are set at once.
    if (animatorsDisabled) {
      springAnimation.skipToEnd();
      drawingState.positionY = level / 10000.0F;
      invalidateSelf();
      drawingState.scale = newVisibility;
      invalidateSelf();
    } else {
      // Seeds the spring from the drawn position, scaled back to the 0 to 10000 range, so motion
      // continues from there instead of jumping.
      springAnimation.value = drawingState.positionY * 10000.0f;
      springAnimation.startValueSet = true;
      springAnimation.animateTo(level);
    }
    // Always reports the level change as handled.
    return true;
  }
}
