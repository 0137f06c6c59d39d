/*
 * Abstract base for drawing an indicator shape configured by a spec, sharing one Path, an inner
 * Path, a Matrix and a PathMeasure. Subclasses supply the indicator, segment, track and wave
 * drawing, the intrinsic size and reset. PointTransform keeps a 2D position and a direction
 * vector, which rotate, scale, translate and advance change in place.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.Arrays;

public abstract class IndicatorDrawer<S extends IndicatorSpecBase> {
    public final Path path = new Path();
    public final Path innerPath = new Path();
    /**
     * PathMeasure reads path as it is at that moment, so after path changes setPath must be called
     * again for measurements to match.
     */
    public final PathMeasure pathMeasure = new PathMeasure(this.path, false);

    public final Matrix matrix;
    public final S spec;

    /**
     * Angle of the vector {x, y} in degrees from atan2, e.g. {0, 1} gives 90 and {-1, 0} gives
     * 180.
     */
    public static float angleDegrees(float[] fArr) {
        return (float) Math.toDegrees(Math.atan2(fArr[1], fArr[0]));
    }

    public IndicatorDrawer(S s) {
        this.spec = s;
        this.matrix = new Matrix();
    }

    public abstract void drawIndicator(@NonNull Canvas canvas, @NonNull Rect rect, float f, boolean z, boolean z2);

    public abstract void drawSegment(int i, int i2, @NonNull Canvas canvas, @NonNull Paint paint);

    public abstract void drawTrack(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull IndicatorSpec trackWeight, int drawingCapacity);

    public abstract void drawWave(@NonNull Canvas canvas, @NonNull Paint paint, float f, float f2, int i, int i2, int i3);
    public abstract int getIntrinsicHeight();
    public abstract int getIntrinsicWidth();

    public abstract void reset();

    public final class PointTransform {
        public final float[] direction = new float[2];
        public final float[] position = new float[2];
        public final Matrix rotation = new Matrix();

        /**
         * Starts at the origin facing +x, with direction (1, 0).
         */
        public PointTransform() {
            this.direction[0] = 1.0f;
        }

        /**
         * Copies the first two entries of each array; shorter arrays make arraycopy throw.
         */
        public PointTransform(float[] position, float[] direction) {
            System.arraycopy(position, 0, this.position, 0, 2);
            System.arraycopy(direction, 0, this.direction, 0, 2);
        }

        public final void advance(float f) {
            float[] fArr = this.direction;
            // Moves along the normal, the direction turned by 90 degrees: direction (1, 0) makes
            // position grow by (0, f), up to float rounding.
            float atan2 = (float) ((Math.atan2(fArr[1], fArr[0]) + 1.5707963267948966d));
            float[] fArr2 = this.position;
            fArr2[0] = (float) ((Math.cos(atan2) * ((double) f)) + ((double) fArr2[0]));
            fArr2[1] = (float) ((Math.sin(atan2) * ((double) f)) + ((double) fArr2[1]));
        }

        public final void resetState() {
            Arrays.fill(this.position, 0.0f);
            Arrays.fill(this.direction, 0.0f);
            // Restores the default constructor's state and clears the rotation matrix.
            this.direction[0] = 1.0f;
            this.rotation.reset();
        }

        public final void rotate(float f) {
            this.rotation.reset();
            this.rotation.setRotate(f);
            // Rotation is about the origin and changes both vectors in place.
            this.rotation.mapPoints(this.position);
            this.rotation.mapPoints(this.direction);
        }

        public final void scale(float f) {
            float[] fArr = this.position;
            // Only the y components are scaled; x is multiplied by 1.
            fArr[0] = fArr[0] * 1.0f;
            fArr[1] = fArr[1] * f;
            float[] fArr2 = this.direction;
            fArr2[0] = fArr2[0] * 1.0f;
            fArr2[1] = fArr2[1] * f;
        }

        public final void translate(float f) {
            float[] fArr = this.position;
            fArr[0] = fArr[0] + f;
            fArr[1] = fArr[1] + 0.0f;
        }
    }

    public static final class IndicatorSpec {
        /**
         * Scale defaults to 1; the other fields start at zero or false.
         */
        public float scale = 1.0f;
        public float rotation;
        public float positionX;
        public float positionY;
        public float sweepAngle;
        public boolean filled;
        public int indicatorColor;
        public int trackColor;
    }
}
