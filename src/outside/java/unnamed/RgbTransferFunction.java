/*
 * Passes a double through rgb.k.a and clamps the result into the range rgb.e to rgb.f. With a
 * range of 0 to 1, an output of 1.2 becomes 1.0.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleMapper {
    public final Rgb rgb;

    @Override // DoubleMapper
    public final double apply(double d) {
        Rgb rgb2 = this.rgb;
        return RangesKt.coerceIn(rgb2.k.a(d), rgb2.e, rgb2.f);
    }

    public RgbTransferFunction(Rgb rgb2) {
        this.rgb = rgb2;
    }
}
