/*
 * Records failures of the add-and-update step through the layer's errorRecorder under a fixed
 * label, without rethrowing the error.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import kotlinx.coroutines.flow.FlowCollector

internal class AddAndUpdateErrorHandler(private val layer: RealTimeParkingAreasLayer) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        layer.errorRecorder.recordError("RealTimeAvailabilityLayer, addAndUpdateLayer", error)
    }
}
