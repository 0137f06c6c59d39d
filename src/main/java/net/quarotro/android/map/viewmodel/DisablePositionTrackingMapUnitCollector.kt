/*
 * Replaces every camera event with Unit before forwarding downstream, so the event's kind is lost.
 */
package net.quarotro.android.map.viewmodel

import unnamed.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

class DisablePositionTrackingMapUnitCollector(private val downstream: FlowCollector<Unit>) :
    FlowCollector<CameraEvent> {

    override suspend fun emit(value: CameraEvent) {
        downstream.emit(Unit)
    }
}
