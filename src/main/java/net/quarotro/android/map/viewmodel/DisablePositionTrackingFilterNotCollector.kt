package net.quarotro.android.map.viewmodel

import unnamed.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

class DisablePositionTrackingFilterNotCollector(private val downstream: FlowCollector<CameraEvent>) :
    FlowCollector<CameraEvent> {

    // Tap events are dropped; every other event is passed on.
    override suspend fun emit(value: CameraEvent) {
        // Taps are excluded, so a tap never reaches downstream; other camera events pass
        // unchanged.
        if (value !is CameraEvent.Tap) {
            downstream.emit(value)
        }
    }
}
