package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * Alignment of children on the cross axis (perpendicular to the main axis).
 */
sealed class CrossAxisAlignment {
    /**
     * Aligns the children using an alignment line provided by the child.
     */
    class AlignmentLineAlignment(
        val alignmentLine: AlignmentResult.Value,
    ) : CrossAxisAlignment() {
        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            measurable: Placeable,
            availableSpace: Int,
        ): Int {
            val alignmentLinePosition = measurable[alignmentLine.alignmentLine]
            // Int.MIN_VALUE means the child lacks this line; it is then placed at offset 0.
            if (alignmentLinePosition != Int.MIN_VALUE) {
                // Shifts the child so its line meets the shared line: with availableSpace 40 and
                // the line at 15, the offset is 25.
                val position = availableSpace - alignmentLinePosition
                // In RTL the offset is mirrored from the far edge: size 100, width 30 and position
                // 25 give 45.
                return if (layoutDirection == LayoutDirection.Rtl) size - measurable.width - position else position
            }
            return 0
        }

        /**
         * Returns the raw value, so Int.MIN_VALUE comes back when the line is absent.
         */
        override fun alignmentLinePosition(measurable: Placeable): Int =
            measurable[alignmentLine.alignmentLine]
    }

    /**
     * Aligns the children vertically using [vertical].
     */
    data class VerticalCrossAxisAlignment(
        val vertical: AlignmentFunction.VerticalArranger,
    ) : CrossAxisAlignment() {
        /**
         * Ignores layoutDirection and availableSpace; only the child's height and the size count.
         */
        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            measurable: Placeable,
            availableSpace: Int,
        ) = vertical.arrangeVertical(measurable.height, size)
    }

    /**
     * Aligns the children horizontally using [horizontal], respecting the layout direction.
     */
    data class HorizontalCrossAxisAlignment(
        val horizontal: AlignmentFunction.HorizontalArranger,
    ) : CrossAxisAlignment() {
        /**
         * availableSpace is ignored; direction is passed on so RTL can mirror the result.
         */
        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            measurable: Placeable,
            availableSpace: Int,
        ) = horizontal.arrangeHorizontal(measurable.width, size, layoutDirection)
    }

    /**
     * The offset to align.
     *
     * @param size the size of the container being aligned.
     * @param layoutDirection the layout direction of the parent.
     * @param measurable the object being aligned.
     * @param availableSpace the position of the alignment line shared by the children.
     */
    abstract fun calculateOffset(
        size: Int,
        layoutDirection: LayoutDirection,
        measurable: Placeable,
        availableSpace: Int,
    ): Int

    /**
     * The alignment line position, if one is provided.
     *
     * @param measurable the object to be aligned by this alignment line.
     */
    open fun alignmentLinePosition(measurable: Placeable): Int? = null
}
