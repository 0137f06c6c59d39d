/*
 * Family of splines that each drive one view property: a subclass's apply samples the curve at
 * position t through get and writes the result into that property. Most subclasses map to a single
 * View setter. CustomFloatSpline calls setProgress, directly on a MotionLayout or by reflection on
 * other views. CustomSetSpline fits several values per key point from custom attributes and writes
 * them through CustomAttributeSupport. NoOpSpline accepts t and changes nothing.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewSpline extends BaseSpline {

    /**
     * AlphaSpline and the other single-property subclasses below pass get(t) unchanged to one View
     * setter. The curve's values must therefore already be in that setter's units, such as degrees
     * for the rotation splines.
     */
    public static final class AlphaSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setAlpha(get(t));
        }
    }

    public static final class CustomFloatSpline extends ViewSpline {
        /**
         * For views other than MotionLayout, setProgress(float) is looked up on every call until
         * one lookup fails. This flag then stays true for this instance, so later such calls do
         * nothing. Errors from the invoked method are swallowed.
         */
        public boolean reflectionFailed;

        @Override
        public final void apply(View view, float t) {
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(get(t));
            } else if (!reflectionFailed) {
                Method method;
                try {
                    method = view.getClass().getMethod("setProgress", new Class[]{Float.TYPE});
                } catch (NoSuchMethodException unused) {
                    reflectionFailed = true;
                    method = null;
                }
                if (method != null) {
                    try {
                        method.invoke(view, new Object[]{Float.valueOf(get(t))});
                    } catch (IllegalAccessException | InvocationTargetException unused2) {
                    }
                }
            }
        }
    }

    public static final class CustomSetSpline extends ViewSpline {
        public SparseArray<ConstraintAttribute> customAttributes;
        public float[] values;

        @Override
        public final void setup(int type) {
            SparseArray<ConstraintAttribute> sparseArray = this.customAttributes;
            int size = sparseArray.size();
            // The row width for all points is taken from the first attribute's c(), and every
            // attribute is treated as having that width. An empty map leaves no first attribute to
            // read.
            int c = sparseArray.valueAt(0).c();
            double[] dArr = new double[size];
            this.values = new float[c];
            double[][] dArr2 = new double[size][c];
            for (int i = 0; i < size; i++) {
                int keyAt = sparseArray.keyAt(i);
                ConstraintAttribute constraintAttribute = sparseArray.valueAt(i);
                // Keys are scaled by 0.01 into curve positions; for example, keys 0, 50 and 100
                // become 0.0, 0.5 and 1.0.
                dArr[i] = ((double) keyAt) * 0.01d;
                // After b is called with the shared values array, its contents are copied into row
                // i. Each row is therefore a separate snapshot even though one buffer is reused.
                constraintAttribute.b(this.values);
                int i2 = 0;
                while (true) {
                    float[] fArr = this.values;
                    if (i2 >= fArr.length) {
                        break;
                    }
                    dArr2[i][i2] = fArr[i2];
                    i2++;
                }
            }
            // type is passed to SplineCurve.create along with the positions and rows. For two keys
            // and width 3, that is a 2-element position array and a 2 by 3 value array.
            this.curveFit = SplineCurve.create(type, dArr, dArr2);
        }

        @Override
        public final void setPoint(float f, int i) {
            // Custom values enter only through customAttributes, so the single-value point path is
            // rejected with an exception.
            throw new RuntimeException("call of custom attribute setPoint");
        }

        @Override
        public final void apply(View view, float t) {
            // values is reused as the output buffer: the curve writes every component at t into
            // it, and the first attribute serves as the template for applying them to the view.
            this.curveFit.getPos(t, this.values);
            CustomAttributeSupport.applyValues(this.customAttributes.valueAt(0), view, this.values);
        }

        public CustomSetSpline() {
            // This constructor always fails.
            throw null;
        }

        public CustomSetSpline(int type) {
        }
    }

    public static final class ElevationSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setElevation(get(t));
        }
    }

    public static final class NoOpSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
        }
    }

    public static final class PivotXSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setPivotX(get(t));
        }
    }

    public static final class PivotYSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setPivotY(get(t));
        }
    }

    public static final class RotationSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setRotation(get(t));
        }
    }

    public static final class RotationXSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setRotationX(get(t));
        }
    }

    public static final class RotationYSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setRotationY(get(t));
        }
    }

    public static final class ScaleXSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setScaleX(get(t));
        }
    }

    public static final class ScaleYSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setScaleY(get(t));
        }
    }

    public static final class TranslationXSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setTranslationX(get(t));
        }
    }

    public static final class TranslationYSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setTranslationY(get(t));
        }
    }

    public static final class TranslationZSpline extends ViewSpline {
        @Override
        public final void apply(View view, float t) {
            view.setTranslationZ(get(t));
        }
    }

    public abstract void apply(View view, float t);
}
