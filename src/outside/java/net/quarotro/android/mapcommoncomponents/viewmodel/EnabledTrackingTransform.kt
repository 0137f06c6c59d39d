/*
 * Starts device location tracking when given true.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class EnabledTrackingTransform(
    private val handler: DeviceLocationHandlerImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, enabled: Boolean) {
        if (enabled) {
            handler.trackDeviceLocation()
        }
        // Emits Unit for true and false alike, so every input still reaches downstream collectors.
        collector.emit(Unit)
    }
}
