/*
 * Placement lambda that places each measured child at its entry in positions. The second
 * coordinate comes from the child's ColumnChildData alignment when it has one, and from
 * arrangement otherwise.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class ChildPlacer(
    val placeables: Array<Placeable>,
    val arrangement: androidx.compose.ui.layout.MeasurePolicy,
    val mainAxisSize: Int,
    val spacingPx: Int,
    val positions: IntArray
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope): Unit = with(scope) {
        // Cross axis positions are always resolved left to right.
        val layoutDirection = LayoutDirection.Ltr
        placeables.forEachIndexed { index, placeable ->
            val alignment = (placeable.parentData as? ColumnChildData)?.horizontalAlignment
            val crossAxis = alignment?.align(
                size = mainAxisSize,
                layoutDirection = layoutDirection,
                placeable = placeable,
                placeableIndex = spacingPx
            ) ?: arrangement.b.a(placeable.height, mainAxisSize)
            // positions needs an entry for each placeable, or the index lookup throws.
            placeable.placeRelative(positions[index], crossAxis)
        }
    }
}
