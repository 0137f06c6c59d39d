package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import unnamed.ValueCollector

internal class ListenForSelectionsErrorHandler(private val layer: RealTimeParkingAreasLayer) {
    suspend operator fun invoke(collector: ValueCollector<*>, error: Throwable) {
        // Selection failures are recorded under this label and not rethrown.
        layer.errorRecorder.recordError("RealTimeAvailabilityLayer listenForSelections failed", error)
    }
}
