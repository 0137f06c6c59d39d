/*
 * Adapts a padding value to the intrinsic-width interface by converting single padding edges from
 * dp to whole pixels with the given density. The overloads without a layout direction return the
 * top and bottom edges. The overloads with a direction resolve the left and right edges for that
 * direction. Equality and hashing delegate to the wrapped padding, so two wrappers of equal
 * paddings are equal.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class PaddingValuesImpl(
    private val padding: PaddingValues2,
) : IntrinsicWidthMeasurer {

    override fun minWidth(density: DensityConverter): Int {
        return density.roundToPx(padding.topPadding)
    }

    override fun minWidth(density: DensityConverter, layoutDirection: LayoutDirection): Int {
        return density.roundToPx(padding.getLeftPadding(layoutDirection))
    }

    override fun maxWidth(density: DensityConverter): Int {
        return density.roundToPx(padding.bottomPadding)
    }

    override fun maxWidth(density: DensityConverter, layoutDirection: LayoutDirection): Int {
        return density.roundToPx(padding.getRightPadding(layoutDirection))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingValuesImpl) {
            return false
        }
        return other.padding == padding
    }

    override fun hashCode(): Int {
        return padding.hashCode()
    }

    override fun toString(): String {
        // Left-to-right is fixed here, so the text always shows the start edge as left and the end
        // edge as right, listed left, top, right, bottom.
        val layoutDirection = LayoutDirection.Ltr
        return "PaddingValues(" +
                "${DpFormat.toText(padding.getLeftPadding(layoutDirection))}, " +
                "${DpFormat.toText(padding.topPadding)}, " +
                "${DpFormat.toText(padding.getRightPadding(layoutDirection))}, " +
                "${DpFormat.toText(padding.bottomPadding)})"
    }
}
