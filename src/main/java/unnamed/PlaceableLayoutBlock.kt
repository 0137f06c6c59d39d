/*
 * Placement step for a custom layout. It places four already-measured children at precomputed
 * offsets, with the first always at x 0, and gives only the fourth a graphics layer carrying a
 * shadow elevation.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutBlock(
    private val firstPlaceable: Placeable,
    private val firstY: Int,
    private val secondPlaceable: Placeable,
    private val secondX: Int,
    private val secondY: Int,
    private val thirdPlaceable: Placeable,
    private val thirdX: Int,
    private val thirdY: Int,
    private val fourthPlaceable: Placeable,
    private val fourthX: Int,
    private val fourthY: Int,
    private val fourthElevation: Float,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.apply {
            // placeRelative mirrors x in right-to-left layouts, so every x offset counts from the
            // start edge.
            firstPlaceable.placeRelative(0, firstY)
            secondPlaceable.placeRelative(secondX, secondY)
            thirdPlaceable.placeRelative(thirdX, thirdY)
            fourthPlaceable.placeRelativeWithLayer(fourthX, fourthY) {
                shadowElevation = fourthElevation
            }
        }
    }
}
