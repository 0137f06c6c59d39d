/*
 * Turns a layout's pixel width into Dp with the given density and passes it to onWidthChanged; for
 * example, 300 px at density 2 gives 150 dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class WidthDpCallback(
    val density: androidx.compose.ui.unit.Density,
    val onWidthChanged: (width: Dp) -> Unit
) : (androidx.compose.ui.layout.LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        val width = layoutCoordinates.size.width
        val dpWidth = with(density) { width.toDp().value }
        onWidthChanged(Dp(dpWidth))
    }
}
