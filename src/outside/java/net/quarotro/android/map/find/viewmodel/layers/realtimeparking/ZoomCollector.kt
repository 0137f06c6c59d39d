/*
 * Passes each zoom level it receives to the layer's keepDataSourceUpdated.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

internal class ZoomCollector(private val layer: RealTimeParkingAreasLayer) {
    suspend operator fun invoke(zoom: Int) {
        layer.keepDataSourceUpdated(zoom)
    }
}
