/*
 * Places a layout's children at positions computed in advance. The start pair sits at the left
 * edge and the centre, end and top-end pieces sit at their given offsets. An optional bottom-end
 * piece is aligned to the right edge of the packed constraints.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable

internal class LayoutPlacementBlock(
    val startTop: Placeable,
    val startBottom: Placeable,
    val startBottomY: Int,
    val centerPlaceable: Placeable,
    val centerX: Int,
    val centerY: Int,
    val endPlaceable: Placeable,
    val endX: Int,
    val endY: Int,
    val topEnd: Placeable,
    val topEndX: Int,
    val topEndY: Int,
    val bottomEnd: Placeable?,
    val width: Long,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope): Unit {
        with(scope) {
            startTop.place(0, 0)
            startBottom.place(0, startBottomY)
            centerPlaceable.place(centerX, centerY)
            endPlaceable.place(endX, endY)
            topEnd.place(topEndX, topEndY)
            val placeable: Placeable? = bottomEnd
            if (placeable != null) {
                // Right-aligns to the constraints' max width and sets the piece's bottom on
                // startBottomY. Example: maxWidth 360, piece 40×20, startBottomY 100 gives x 320,
                // y 80.
                placeable.place(
                    Constraints(width).maxWidth - placeable.width,
                    startBottomY - placeable.height,
                )
            }
        }
    }
}
