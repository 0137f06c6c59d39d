/*
 * Builds a draw block for a draw scope from half of the scope's width and a tint filter made from
 * the stored color, and returns the scope's result for that block.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import kotlin.jvm.functions.Function1;

public final class DrawScaleLambda implements Function1 {
    public final long color;

    public DrawScaleLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.compose.ui.draw.a obj = (androidx.compose.ui.draw.a) p0;
        // The width sits in the upper 32 bits of the packed size.
        float halfWidth = Float.intBitsToFloat((int) (obj.a.b() >> 32)) / 2.0F;
        // halfWidth, which is 100 for a width of 200, feeds both the dimensions and the draw
        // block.
        Dimensions2 dimensions = DrawCacheHelpers.createDimensions(obj, halfWidth);
        // The stored color and the fixed value 5 are passed together to build the tint filter.
        ColorFilter colorFilter = ComposeCalls.tint(color, 5);
        return obj.e(new DrawScaleBlock(halfWidth, dimensions, colorFilter));
    }
}
