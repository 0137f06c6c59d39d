/*
 * Draw callback that paints one horizontal line with the border's brush along the bottom of the
 * drawing area. Its thickness is the stored dp width converted to pixels, and a zero width draws
 * nothing.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;

public final class BorderDrawer implements Function1 {
    public final BorderStroke border;
    public final float width;

    public BorderDrawer(float f, BorderStroke borderStroke) {
        this.width = f;
        this.border = borderStroke;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Refreshable3 refreshable3 = (Refreshable3) obj;
        refreshable3.onRefresh();
        float f = this.width;
        if (Dp.isEqualDp(f, 0.0f)) {
            return Unit.INSTANCE;
        }
        // Converts dp to pixels: a width of 2 at density 3 gives a 6-pixel stroke.
        float density = refreshable3.getDensity() * f;
        // Horizontal line along the bottom edge, inset by half the stroke width.
        float y = Float.intBitsToFloat((int) (refreshable3.size() & 4294967295L)) - (density / 2);
        // Offsets are packed like the size: x in the high 32 bits and y in the low 32, as float
        // bits. With a height of 100 and a stroke of 6, y = 97, so the line runs from (0, 97) to
        // (width, 97).
        DrawHelper.drawLine(refreshable3, this.border.getBrush(),
                ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (refreshable3.size() >> 32))) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                density, 0.0f, 496);
        return Unit.INSTANCE;
    }
}
