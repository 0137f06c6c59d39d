/*
 * Adds size and placement callbacks to ModifierNodeProvider; both do nothing by default, so
 * implementers override only the ones they need.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

interface PlayerListener2 : ModifierNodeProvider {
    fun onRemeasured(size: Long) {}

    fun onPlaced(coordinates: LayoutCoordinates) {}
}
