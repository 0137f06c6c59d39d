/*
 * Intrinsic width measurer whose widths are one measurer's width minus another's, never below
 * zero. Each of the four overloads passes the same density, and the same direction where given, to
 * both sides. Equality and hashing depend only on the two measurers.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class SubtractedIntrinsics(
    val minuend: IntrinsicWidthMeasurer,
    val subtrahend: IntrinsicWidthMeasurer
) : IntrinsicWidthMeasurer {
    override fun minWidth(density: PxDpSpConverter): Int =
        (minuend.minWidth(density) - subtrahend.minWidth(density)).coerceAtLeast(0)

    override fun minWidth(density: PxDpSpConverter, direction: LayoutDirection): Int =
        (minuend.minWidth(density, direction) - subtrahend.minWidth(density, direction))
            .coerceAtLeast(0)

    override fun maxWidth(density: PxDpSpConverter): Int =
        (minuend.maxWidth(density) - subtrahend.maxWidth(density)).coerceAtLeast(0)

    override fun maxWidth(density: PxDpSpConverter, direction: LayoutDirection): Int =
        (minuend.maxWidth(density, direction) - subtrahend.maxWidth(density, direction))
            .coerceAtLeast(0)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtractedIntrinsics) return false
        return other.minuend == minuend && other.subtrahend == subtrahend
    }

    override fun hashCode(): Int {
        var result = minuend.hashCode()
        result = 31 * result + subtrahend.hashCode()
        return result
    }

    /**
     * Prints as (a - b) using each measurer's own toString.
     */
    override fun toString(): String = "($minuend - $subtrahend)"
}
