/*
 * Places one line's children, the placeables from startIndex until endIndex, each of which must be
 * non-null. Each child's cross-axis position comes from its own CrossAxisParentData alignment, or
 * else the arrangement's default, shifted by the line's offset.
 */
package unnamed

import androidx.compose.foundation.layout.g
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class PlaceChildrenAction(
    val lineOffsets: IntArray?,
    val lineIndex: Int,
    val startIndex: Int,
    val endIndex: Int,
    val placeables: Array<Placeable?>,
    val arrangement: g,
    val mainAxisSize: Int,
    val layoutDirection: LayoutDirection,
    val spacing: Int,
    val sizes: IntArray
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val placementScope = p1 as q.a

        // Without an offsets array the line offset is 0.
        val lineOffset = lineOffsets?.get(lineIndex) ?: 0
        for (i in startIndex until endIndex) {
            val placeable = placeables[i]!!
            val crossAxisAlignment =
                (placeable.c() as? CrossAxisParentData)?.crossAxisAlignment ?: arrangement.k()
            val crossAxisPosition = crossAxisAlignment.align(
                mainAxisSize,
                layoutDirection,
                placeable,
                spacing
            ) + lineOffset
            // When true, sizes[i - startIndex] goes before the cross-axis position in the x call;
            // when false, the two are swapped.
            if (arrangement.l()) {
                q.a.x(placementScope, placeable, sizes[i - startIndex], crossAxisPosition)
            } else {
                q.a.x(placementScope, placeable, crossAxisPosition, sizes[i - startIndex])
            }
        }
    }
}
