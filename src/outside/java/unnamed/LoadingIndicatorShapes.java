/*
 * Builds a fixed ring of seven loading indicator shapes and the morphs between neighbouring shapes
 * once, when the class loads. Each instance adds a spec plus its own reusable matrix and path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

public final class LoadingIndicatorShapes {
    /**
     * Every shape is normalized into the same square from -1 to 1, so all morphs work in one
     * coordinate range.
     */
    public static final PathPoint[] shapes = {IndicatorShapes.normalized(IndicatorShapes.firstShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.secondShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.thirdShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.fourthShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.fifthShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.sixthShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.seventhShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f))};
    /**
     * Sized 7 to match the shape count; both arrays must grow together or the static loop will
     * overflow this array.
     */
    public static final CubicPolygonMorph[] morphPairs = new CubicPolygonMorph[7];

    /**
     * Allocated once per instance as a scratch object for drawing.
     */
    @NonNull
    public final Matrix matrix = new Matrix();

    @NonNull
    public final Path path = new Path();

    @NonNull
    public final LoadingIndicatorSpec spec;

    /**
     * Mutable holder for one frame: a shape index, a rotation and a scale.
     */
    public static final class ShapeFrame {
        public int index;
        public float rotation;
        public float scale;
    }

    static {
        // Each shape morphs into the next, the last one back into the first.
        int i = 0;
        while (true) {
            PathPoint[] pathPointArr = shapes;
            if (i >= pathPointArr.length) {
                break;
            }
            // The modulo closes the ring: with seven shapes, index 6 pairs with index 0.
            morphPairs[i] = new CubicPolygonMorph(pathPointArr[i], pathPointArr[(i + 1) % pathPointArr.length]);
            i++;
        }
    }

    public LoadingIndicatorShapes(@NonNull LoadingIndicatorSpec loadingIndicatorSpec) {
        this.spec = loadingIndicatorSpec;
    }
}
