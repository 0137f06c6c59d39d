/*
 * Draws a progress indicator by combining a drawing delegate with an animator delegate whose
 * activeIndicators list holds the segments currently shown. The constructor links the animator
 * delegate back to this drawable. draw returns early for empty bounds, an invisible drawable or an
 * empty clip. When the system duration scale is 0, a static drawable can replace the animation.
 * Otherwise draw prepares the canvas, draws the track where no segments cover it, then draws each
 * active segment.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class IndicatorDrawable<S extends IndicatorSpec> extends DrawableBase {
    public VectorDrawable staticDrawable;

    public final IndicatorDrawer<S> drawer;
    public IndicatorDrawerBase<ObjectAnimator> animatorDelegate;

    public IndicatorDrawable(@NonNull Context context, @NonNull IndicatorSpec spec, @NonNull IndicatorDrawer<S> drawingDelegate, @NonNull IndicatorDrawerBase<ObjectAnimator> animatorDelegate) {
        super(context, spec);
        this.drawer = drawingDelegate;
        this.animatorDelegate = animatorDelegate;
        // The animator delegate stores this drawable, so it can drive this drawable's redraws.
        animatorDelegate.drawable = this;
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        if (getBounds().isEmpty() || !isVisible()) {
            return;
        }
        if (!canvas.getClipBounds(this.clipBounds)) {
            return;
        }
        IndicatorSpec indicatorSpec = this.spec;
        // With animations disabled, draw the static drawable instead when one is set.
        if (this.durationScale != null && DurationScale.getScale(this.context.getContentResolver()) == 0.0f) {
            Drawable staticDrawable = this.staticDrawable;
            if (staticDrawable != null) {
                staticDrawable.setBounds(getBounds());
                this.staticDrawable.setTint(indicatorSpec.indicatorColors[0]);
                this.staticDrawable.draw(canvas);
                return;
            }
        }
        canvas.save();
        Rect bounds = getBounds();
        float growFraction = growFraction();
        ValueAnimator valueAnimator = this.showAnimator;
        boolean z3 = valueAnimator != null && valueAnimator.isRunning();
        ValueAnimator valueAnimator2 = this.hideAnimator;
        boolean z4 = valueAnimator2 != null && valueAnimator2.isRunning();
        IndicatorDrawer indicatorDrawer = this.drawer;
        // The spec is validated before every draw, so an invalid spec fails here before anything
        // is painted.
        indicatorDrawer.spec.validate();
        indicatorDrawer.drawIndicator(canvas, bounds, growFraction, z3, z4);
        int gapSize = indicatorSpec.gapSize;
        int alpha = this.totalAlpha;
        // Gaps between track and segments are handled in this method only for linear specs, and
        // for circular specs whose s flag is set. For other circular specs, no track is drawn
        // here.
        boolean drawsTrackGaps = (indicatorSpec instanceof LinearProgressIndicatorSpec) || ((indicatorSpec instanceof CircularProgressIndicatorSpec) && ((CircularProgressIndicatorSpec) indicatorSpec).s);
        // With gap handling on, a zero gap and no wave, a single track from 0 to 1 is drawn
        // underneath and the per-segment track pieces are skipped.
        boolean fullTrack = drawsTrackGaps && gapSize == 0 && !indicatorSpec.hasWave(false);
        Paint paint = this.paint;
        if (fullTrack) {
            int trackColor = indicatorSpec.trackColor;
            this.drawer.drawTrack(canvas, paint, 0.0f, 1.0f, trackColor, alpha, 0);
        } else if (drawsTrackGaps) {
            // This path reads the first and last segments, so it needs at least one active
            // segment.
            IndicatorDrawer.Segment first = (IndicatorDrawer.Segment) this.animatorDelegate.activeIndicators.get(0);
            IndicatorDrawer.Segment last = (IndicatorDrawer.Segment) ListUtils.fromEnd(1, this.animatorDelegate.activeIndicators);
            IndicatorDrawer<S> indicatorDrawer2 = this.drawer;
            if (indicatorDrawer2 instanceof LinearDrawer) {
                // Linear example: segments [0.2, 0.4] and [0.6, 0.8] get track pieces 0–0.2 and
                // 0.8–1 here, and the loop below fills 0.4–0.6.
                indicatorDrawer2.drawTrack(canvas, paint, 0.0f, first.positionX, indicatorSpec.trackColor, alpha, gapSize);
                float trackStart = last.positionY;
                int trackColor = indicatorSpec.trackColor;
                this.drawer.drawTrack(canvas, paint, trackStart, 1.0f, trackColor, alpha, gapSize);
            } else {
                canvas.save();
                // Circular tracks rotate to the last segment and run from its end past 1 to 1 plus
                // the first segment's start, wrapping the gap across the circle's seam.
                canvas.rotate(last.rotation);
                float trackStart = last.positionY;
                float trackEnd = 1.0f + first.positionX;
                int trackColor = indicatorSpec.trackColor;
                this.drawer.drawTrack(canvas, paint, trackStart, trackEnd, trackColor, alpha, gapSize);
                canvas.restore();
            }
        }
        for (int i5 = 0; i5 < this.animatorDelegate.activeIndicators.size(); i5++) {
            IndicatorDrawer.Segment segment = (IndicatorDrawer.Segment) this.animatorDelegate.activeIndicators.get(i5);
            // Each segment's sweep is overwritten with the current value before it is drawn.
            segment.sweepAngle = segmentSweep();
            this.drawer.drawActiveIndicator(canvas, paint, segment, this.totalAlpha);
            // Fill the track gap between this segment and the previous one.
            if (i5 > 0 && !fullTrack && drawsTrackGaps) {
                float previousEnd = ((IndicatorDrawer.Segment) this.animatorDelegate.activeIndicators.get(i5 - 1)).positionY;
                float segmentStart = segment.positionX;
                int trackColor = indicatorSpec.trackColor;
                this.drawer.drawTrack(canvas, paint, previousEnd, segmentStart, trackColor, alpha, gapSize);
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean updateVisibility(boolean z, boolean z2, boolean z3) {
        // The base class result is returned unless the static drawable takes over.
        boolean e2 = super.updateVisibility(z, z2, z3);
        // When animations are disabled and a static drawable exists, its own setVisible result is
        // returned and the animators are left untouched.
        if (this.durationScale != null && DurationScale.getScale(this.context.getContentResolver()) == 0.0f) {
            VectorDrawable vectorDrawable = this.staticDrawable;
            if (vectorDrawable != null) {
                return vectorDrawable.setVisible(z, z2);
            }
        }
        // Animators are cancelled only when the drawable is not running; they are restarted only
        // when both z and z3 are true.
        if (!isRunning()) {
            this.animatorDelegate.cancelAnimators();
        }
        if (z && z3) {
            this.animatorDelegate.startAnimators();
        }
        return e2;
    }

    @Override
    public final int getIntrinsicHeight() {
        // Both intrinsic dimensions come from the drawing delegate's preferred size.
        return this.drawer.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawer.getPreferredWidth();
    }
}
