package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends zoom-listening failures to the layer's errorRecorder under a fixed label, and does not
 * rethrow them.
 */
internal class ZoomChangesErrorHandler(private val layer: RealTimeParkingAreasLayer) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        layer.errorRecorder.recordError("CoverageLayer listenZoom failed", error)
    }
}
