package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import unnamed.ValueCollector

internal class ZoomChangesErrorHandler(private val layer: RealTimeParkingAreasLayer) {
    suspend operator fun invoke(collector: ValueCollector<*>, error: Throwable) {
        // The error is recorded under the "CoverageLayer" label and not rethrown.
        layer.errorRecorder.recordError("CoverageLayer listenZoom failed", error)
    }
}
