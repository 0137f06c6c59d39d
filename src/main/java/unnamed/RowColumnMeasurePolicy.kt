/*
 * Sealed contract for measuring and arranging Compose children along a main axis and a cross axis.
 * measure takes the measured Placeables and layout inputs and builds the MeasureResult.
 * childConstraints packs minimum and maximum sizes into a Long. The Placeable extensions read a
 * child's size on each axis.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

sealed interface RowColumnMeasurePolicy {
    /**
     * Writes positions into the caller-owned outPosition array instead of returning them.
     */
    fun arrange(
        totalSize: Int,
        size: IntArray,
        outPosition: IntArray,
        measureScope: MeasureScope,
    )

    fun measure(
        measurables: Array<Placeable>,
        measureBoxConstraints: MeasureScope,
        mainAxisSpacing: Int,
        measureBoxMainAxisSize: IntArray,
        mainAxisLayoutSize: Int,
        totalWeight: Int,
        crossAxisLayoutSize: IntArray?,
        constraints: Int,
        layoutDirection: Int,
        beforeCrossAxisAlignmentLine: Int,
    ): MeasureResult

    fun childConstraints(
        minMainSize: Int,
        minCrossSize: Int,
        maxMainSize: Int,
        isFixed: Boolean,
    ): Long

    fun Placeable.getMainAxisSize(): Int

    fun Placeable.getCrossAxisSize(): Int
}
