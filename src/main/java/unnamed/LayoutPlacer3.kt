/*
 * Placement callback for a Compose layout, built from already measured children and their offsets
 * and invoked once inside a placement scope to position them.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable

/**
 * Places five placeables at their given offsets and the optional sixth one at the right edge,
 * with its bottom at the second placeable's y offset.
 */
@Suppress("unused", "PrivatePropertyName")
class LayoutPlacer3(
    private val firstPlaceable: Placeable,
    private val secondPlaceable: Placeable,
    private val secondY: Int,
    private val thirdPlaceable: Placeable,
    private val thirdX: Int,
    private val thirdY: Int,
    private val fourthPlaceable: Placeable,
    private val fourthX: Int,
    private val fourthY: Int,
    private val fifthPlaceable: Placeable,
    private val fifthX: Int,
    private val fifthY: Int,
    private val sixthPlaceable: Placeable?,
    private val layoutWidth: Long,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The scope is needed because place is only callable within a PlacementScope.
        with(scope) {
            firstPlaceable.place(x = 0, y = 0)
            secondPlaceable.place(x = 0, y = secondY)
            thirdPlaceable.place(x = thirdX, y = thirdY)
            fourthPlaceable.place(x = fourthX, y = fourthY)
            fifthPlaceable.place(x = fifthX, y = fifthY)

            sixthPlaceable?.apply {
                // Constraints(layoutWidth) reads the Long as packed constraints, so x right-aligns
                // the child: maxWidth 400 and width 48 give x 352. Subtracting its height from
                // secondY puts its bottom at the second child's top: secondY 200 and height 24
                // give y 176.
                place(
                    x = Constraints(layoutWidth).maxWidth - width,
                    y = secondY - height,
                )
            }
        }
    }
}
