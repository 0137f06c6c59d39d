/*
 * Records selection-listening failures through the layer's errorRecorder under a fixed label; the
 * error is logged and not rethrown.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import kotlinx.coroutines.flow.FlowCollector

internal class ListenForSelectionsErrorHandler(private val layer: RealTimeParkingAreasLayer) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        layer.errorRecorder.recordError("RealTimeAvailabilityLayer listenForSelections failed", error)
    }
}
