/*
 * Alignments that place content by a bias across the free space and ignore layout direction. The
 * two-axis form reads width and height packed into one Long, with width in the high 32 bits and
 * height in the low 32. It returns the x and y offset packed the same way, and its vertical bias
 * is fixed at -1 (top).
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class BiasAbsoluteAlignment(val horizontalBias: Float) : Alignment {
    override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        // Free space on each axis. The upper halves hold widths and the lower halves hold heights;
        // a negative value means the content is larger than the space.
        val widthDiff = (space shr Int.SIZE_BITS).toInt() - (size shr Int.SIZE_BITS).toInt()
        val heightDiff = (space and 0xFFFFFFFF).toInt() - (size and 0xFFFFFFFF).toInt()
        // Bias -1 gives 0, bias 0 centres and bias 1 gives the whole gap. For example, bias 0.5
        // with a 100 px gap gives round(1.5 * 50) = 75.
        val x = Math.round((horizontalBias + 1f) * (widthDiff / 2f))
        // the vertical bias is fixed at -1
        val y = Math.round((1f + -1f) * (heightDiff / 2f))
        // Masking y stops a negative offset from spilling into the upper half, where x lives.
        return (x.toLong() shl Int.SIZE_BITS) or (y.toLong() and 0xFFFFFFFF)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiasAbsoluteAlignment) return false
        return horizontalBias.compareTo(other.horizontalBias) == 0 && (-1f).compareTo(-1f) == 0
    }

    override fun hashCode(): Int {
        return horizontalBias.hashCode() * 31 + (-1f).hashCode()
    }

    override fun toString(): String {
        return "BiasAbsoluteAlignment(horizontalBias=$horizontalBias, verticalBias=-1.0)"
    }

    /**
     * Ignores layoutDirection, so bias -1 is the left edge even in right-to-left layouts.
     */
    class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            // Size 20 in space 100: bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80.
            return Math.round((1 + bias) * ((space - size) / 2f))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Horizontal) return false
            return bias.compareTo(other.bias) == 0
        }

        override fun hashCode(): Int {
            return bias.hashCode()
        }

        override fun toString(): String {
            return "Horizontal(bias=$bias)"
        }
    }
}
