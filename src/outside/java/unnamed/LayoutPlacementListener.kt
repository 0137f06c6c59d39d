/*
 * Contract adding a placement callback and an AttachedCoordinates getter to PxDpSpConverter.
 */
package unnamed

import androidx.compose.ui.layout.r

interface LayoutPlacementListener : PxDpSpConverter {
    fun onPlacement(placeable: r, x: Float)
    fun getState(): AttachedCoordinates
}
