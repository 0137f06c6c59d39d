package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

public object ExtendedRectOutlineFactory : OutlineFactory {
    public override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        // Outline extends by this height above and below the shape, letting drawing overflow
        // vertically while width stays unchanged; e.g. a 100×40 px size with 8 px extension gives
        // rect (0,-8,100,48).
        val extendedHeight = density.toPx(DefaultValues2.DEFAULT_SIZE)

        // The size is packed as two floats: width in the high bits, height in the low bits.
        return Outline.Rectangle(
            Rect(
                0f,
                -extendedHeight,
                Float.fromBits((size shr 32).toInt()),
                Float.fromBits((size and 0xffffffffL).toInt()) + extendedHeight,
            ),
        )
    }
}
