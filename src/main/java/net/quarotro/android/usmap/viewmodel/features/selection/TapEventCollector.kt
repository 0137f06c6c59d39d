/*
 * Filters a CameraEvent stream by dropping Tap events and forwarding every other event unchanged.
 * Events stay in upstream order because each one is forwarded inline inside emit.
 */
package net.quarotro.android.usmap.viewmodel.features.selection

import unnamed.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TapEventCollector(
    private val downstream: FlowCollector<CameraEvent>,
) : FlowCollector<CameraEvent> {

    // Passes on every action except the ignored kind.
    override suspend fun emit(value: CameraEvent) {
        if (value !is CameraEvent.Tap) {
            downstream.emit(value)
        }
    }
}
