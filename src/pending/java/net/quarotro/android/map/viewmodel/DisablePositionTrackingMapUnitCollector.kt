package net.quarotro.android.map.viewmodel

import unnamed.CameraEvent
import unnamed.b48

class DisablePositionTrackingMapUnitCollector(private val downstream: b48<Unit>) :
    b48<CameraEvent> {

    /**
     * The event's content is discarded; only the fact that one arrived matters.
     */
    override suspend fun emit(value: CameraEvent) {
        downstream.emit(Unit)
    }
}
