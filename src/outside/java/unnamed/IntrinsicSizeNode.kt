/*
 * Abstract base whose four intrinsic overrides each pass the given height or width straight to the
 * matching minimum or maximum intrinsic width or height call on density. The placeable argument is
 * never used.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.b
import androidx.compose.ui.unit.Density

abstract class IntrinsicSizeNode : d.c(), b {

    override fun  h(
        placeable: LookaheadCapablePlaceable,
        density: Density,
        height: Int
    ): Int {
        return density.minIntrinsicWidth(height)
    }

    override fun  p(
        placeable: LookaheadCapablePlaceable,
        density: Density,
        width: Int
    ): Int {
        return density.minIntrinsicHeight(width)
    }

    override fun  x(
        placeable: LookaheadCapablePlaceable,
        density: Density,
        height: Int
    ): Int {
        return density.maxIntrinsicWidth(height)
    }

    override fun  z(
        placeable: LookaheadCapablePlaceable,
        density: Density,
        width: Int
    ): Int {
        return density.maxIntrinsicHeight(width)
    }
}
