/*
 * Animates a loading indicator through two properties that write into the shared ShapeFrame held
 * in colors. ANIMATION_FRACTION turns a 0..1 fraction into an angle stored as the frame's scale.
 * ROTATION sets rotation and a color blended between neighbouring entries of spec.d. Each setter
 * invalidates the drawable when one is attached, so the next draw sees the change.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

public final class LoadingIndicatorAnimator {
    public static final Property ANIMATION_FRACTION;
    public static final AbstractTaggedDecoder ROTATION;
    public LoadingIndicatorShapes.ShapeFrame colors;
    public ObjectAnimator animator;
    public LoadingDrawable drawable;
    @NonNull
    public LoadingIndicatorSpec spec;
    public float animationFraction;
    public float rotation;
    public IndicatorState drawingState;
    public int activeSegment;

    /**
     * Blends the entry at index activeSegment-1 toward the next one, wrapping around spec.d, by
     * the progress past that segment; e.g. activeSegment 3, rotation 2.4 and four entries blend
     * index 2 into index 3 at 0.4. activeSegment must be at least 1, since Java's % keeps a
     * negative sign.
     */
    public final void setRotation(float rotation) {
        this.rotation = rotation;
        LoadingIndicatorShapes.ShapeFrame shapeFrame = this.colors;
        shapeFrame.rotation = rotation;
        int previousSegment = this.activeSegment - 1;
        int[] indicatorColors = this.spec.d;
        int fromIndex = previousSegment % indicatorColors.length;
        int toIndex = (fromIndex + 1) % indicatorColors.length;
        int startColor = indicatorColors[fromIndex];
        int endColor = indicatorColors[toIndex];

        shapeFrame.index = GammaColorEvaluator.interpolateColor(MathHelper.clamp(rotation - previousSegment, 0.0f, 1.0f), startColor, endColor);
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }

    static {
        ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
            @Override
            public final Object get(Object object) {
                return Float.valueOf(((LoadingIndicatorAnimator) object).animationFraction);
            }

            @Override
            public final void set(Object object, Object value) {
                int frame;
                LoadingIndicatorAnimator indicator = (LoadingIndicatorAnimator) object;
                indicator.animationFraction = ((Float) value).floatValue();
                float elapsed = indicator.animationFraction * 650.0f;
                int segment = indicator.activeSegment - 1;
                float segmentProgress = indicator.rotation - segment;
                // At fraction 1.0 elapsed reaches exactly 650, and frame wraps to 0 so the end of
                // a cycle matches its start.
                if (((float) ((int) elapsed)) / 650.0f == 1.0f) {
                    frame = 0;
                } else {
                    frame = (int) elapsed;
                }
                // Adds a 0..50 degree sweep, 140 degrees per earlier segment and 90 times the
                // segment progress, wrapped at 360; e.g. frame 325, segment 2 and progress 0.5
                // give 25+280+45=350.
                indicator.colors.scale = ((((frame / 650.0f) * 50.0f) + (segment * 140.0f) + (segmentProgress * 90.0f)) % 360.0f);
                LoadingDrawable drawable = indicator.drawable;
                if (drawable != null) {
                    drawable.invalidateSelf();
                }
            }
        };
        // Setting goes through setRotation, so the color blend and invalidation run as well.
        ROTATION = new AbstractTaggedDecoder(0) {
            @Override
            public final float getRotation(Object object) {
                return ((LoadingIndicatorAnimator) object).rotation;
            }

            @Override
            public final void setRotation(float rotation, Object object) {
                ((LoadingIndicatorAnimator) object).setRotation(rotation);
            }
        };
    }
}
