/*
 * Passes two Placeables with coordinates to PlacementScope.z inside a placement block: the first
 * with fixed x and y, the second with a fixed x and a y read from a shared IntRef.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceChildrenBlock(
    val firstPlaceable: Placeable,
    val xRef: Int,
    val yRef1: Int,
    val secondPlaceable: Placeable,
    val xRef2: Int,
    val yRef2: Ref.IntRef
) : Placeable.PlacementScope.() -> Unit {
    override fun Placeable.PlacementScope.invoke() {
        val firstPlaceable = firstPlaceable
        val xRef = xRef
        val yRef = yRef1
        Placeable.PlacementScope.z(this@invoke, firstPlaceable, xRef, yRef)
        val secondPlaceable = secondPlaceable
        val xRef2 = xRef2
        // yRef2.element is read when the block runs, so a value set on the IntRef after
        // construction is used.
        Placeable.PlacementScope.z(this@invoke, secondPlaceable, xRef2, yRef2.element)
    }
}
