package unnamed

import androidx.compose.ui.unit.Dp

class WidthDpCallback(
    val density: PxDpSpConverter,
    val onWidthChanged: (width: Dp) -> Unit
) : (LayoutCoordinatesInfo) -> Unit {

    /**
     * Converts the measured width from pixels to dp before reporting it.
     */
    override fun invoke(layoutCoordinates: LayoutCoordinatesInfo) {
        // Low 32 bits of the packed size
        val width = layoutCoordinates.size().toInt()
        // For example, 360 px at density 2.0 gives 180 dp.
        val dpWidth = density.intPxToDp(width)
        onWidthChanged(Dp(dpWidth))
    }
}
