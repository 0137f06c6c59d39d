/*
 * Clamps the input between rgb.e and rgb.f with coerceIn, then applies rgb.n. For example, a range
 * of 0 to 1 turns 1.5 into n(1.0).
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbInverseTransfer implements DoubleMapper {
    public final Rgb colorSpace;

    public RgbInverseTransfer(Rgb rgb) {
        this.colorSpace = rgb;
    }

    @Override
    public final double apply(double d) {
        Rgb rgb = this.colorSpace;
        return rgb.n.a(RangesKt.coerceIn(d, rgb.e, rgb.f));
    }
}
