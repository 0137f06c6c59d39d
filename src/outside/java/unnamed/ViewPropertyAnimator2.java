/*
 * Abstract base for animators that set one View property from a curve. Each subclass's setValue
 * passes the raw input through the inherited get and applies the result to one property, such as
 * elevation, rotation, translation, alpha or scale. Motion progress goes to MotionLayout directly,
 * or through a reflected setProgress(float) on other views. Custom attributes use a
 * ConstraintAttribute that must be set beforehand.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class ViewPropertyAnimator2 extends SortableItems {
    public ViewPropertyAnimator2() {
        // Each instance starts with count 0, no curve, type 0 and its own empty point list, so
        // instances never share point data.
        this.count = 0;
        this.curve = null;
        this.type = 0;
        this.points = new ArrayList<>();
    }

    /**
     * Implementations apply get(f), not f itself, to the view.
     */
    public abstract void setValue(View view, float f);

    public static final class ElevationProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setElevation(get(value));
        }
    }

    public static final class RotationProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setRotation(get(value));
        }
    }

    public static final class RotationXProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setRotationX(get(value));
        }
    }

    public static final class RotationYProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setRotationY(get(value));
        }
    }

    public static final class TranslationXProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setTranslationX(get(value));
        }
    }

    public static final class TranslationYProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setTranslationY(get(value));
        }
    }

    public static final class TranslationZProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setTranslationZ(get(value));
        }
    }

    public static final class AlphaProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setAlpha(get(value));
        }
    }

    public static final class ScaleXProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setScaleX(get(value));
        }
    }

    public static final class ScaleYProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
            view.setScaleY(get(value));
        }
    }

    public static final class MotionProgressProperty extends ViewPropertyAnimator2 {
        /**
         * Set once the setProgress lookup fails; after that, this instance ignores views that are
         * not MotionLayout.
         */
        public boolean reflectionFailed;

        @Override
        public final void setValue(View view, float value) {
            // A MotionLayout receives the value directly, with no reflection.
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(get(value));
                return;
            }
            Method setProgressMethod = null;
            if (!this.reflectionFailed) {
                try {
                    // The lookup is repeated on each call until it fails; only a missing method
                    // stops later attempts.
                    setProgressMethod = view.getClass().getMethod("setProgress", Float.TYPE);
                } catch (NoSuchMethodException e) {
                    this.reflectionFailed = true;
                }
                if (setProgressMethod != null) {
                    try {
                        // Access and invocation errors are swallowed without setting
                        // reflectionFailed, so the view is left unchanged and the next call tries
                        // again.
                        setProgressMethod.invoke(view, Float.valueOf(get(value)));
                    } catch (IllegalAccessException | InvocationTargetException e2) {
                    }
                }
            }
        }
    }

    /**
     * Accepts any value without changing the view.
     */
    public static final class NoOpProperty extends ViewPropertyAnimator2 {
        @Override
        public final void setValue(View view, float value) {
        }
    }

    public static final class CustomViewProperty extends ViewPropertyAnimator2 {
        /**
         * Holds whatever setCustomAttribute last stored, and is null before the first call;
         * setValue passes it on as is.
         */
        public ConstraintAttribute attribute;
        /**
         * One-element buffer reused on every setValue, so each call overwrites the previous value.
         */
        public final float[] valueHolder = new float[1];

        @Override
        public final void setCustomAttribute(ConstraintAttribute attr) {
            this.attribute = attr;
        }

        @Override
        public final void setValue(View view, float value) {
            // The interpolated value is written into the buffer before the buffer is handed to
            // apply.
            this.valueHolder[0] = get(value);
            ConstraintAttribute constraintAttribute = this.attribute;
            float[] values = this.valueHolder;
            CustomAttributeSetter.apply(constraintAttribute, view, values);
        }
    }
}
