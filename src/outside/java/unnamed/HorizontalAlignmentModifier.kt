/*
 * Computes a horizontal offset inside the width r, which is held in the upper 32 bits of l; two
 * instances are equal when their alignments are.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class HorizontalAlignmentModifier(
    val alignment: AlignmentBias.Horizontal
) : OffsetCalculator2 {

    override fun calculateOffset(
        anchorBounds: PixelRect,
        l: Long,
        layoutDirection: Int,
        direction: LayoutDirection
    ): Int {
        val r = (l shr 32).toInt()
        // A size of at least r gives half the overhang, as a negative number, whatever the
        // direction: r 100 and size 120 give -10. Otherwise the alignment result is clamped to 0
        // through r minus size.
        return if (layoutDirection >= r) {
            Math.round((1 + if (direction == LayoutDirection.Ltr) 0f else -1 * 0f) * ((r - layoutDirection) / 2f))
        } else {
            alignment.arrangeHorizontal(layoutDirection, r, direction)
                .coerceIn(0, r - layoutDirection)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalAlignmentModifier) return false

        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int = alignment.bias.hashCode() * 31 + 0.hashCode()

    override fun toString(): String = "Horizontal(alignment=$alignment, margin=0)"
}
