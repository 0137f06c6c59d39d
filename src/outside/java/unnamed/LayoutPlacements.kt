/*
 * Function over a PlacementScope that calls z on the first three Placeables and A on the fourth at
 * the given coordinates; the first always uses x 0, and only the fourth receives a
 * LayerPlacementBlock built from alpha.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.Unit
import kotlin.jvm.functions.Function1

class LayoutPlacements(
    val p1: Placeable,
    val y1: Int,
    val p2: Placeable,
    val x2: Int,
    val y2: Int,
    val p3: Placeable,
    val x3: Int,
    val y3: Int,
    val p4: Placeable,
    val x4: Int,
    val y4: Int,
    val alpha: Float,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placer: Placeable.PlacementScope) {
        with(placer) {
            p1.z(x = 0, y = y1)
            p2.z(x = x2, y = y2)
            p3.z(x = x3, y = y3)
            p4.A(x = x4, y = y4, layerBlock = LayerPlacementBlock(alpha))
        }
    }
}
