/*
 * Shows or hides the layer's availability layer depending on whether the zoom is below the
 * minimum.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

internal class ZoomVisibilityUpdater(private val receiver: RealTimeParkingAreasLayer) {
    suspend operator fun invoke(zoomBelowMin: Boolean) {
        // When zoomBelowMin is true the layer is hidden, and otherwise it is shown.
        receiver.availabilityLayer.visibility(
            if (zoomBelowMin) Visibility.NONE else Visibility.VISIBLE
        )
    }
}
