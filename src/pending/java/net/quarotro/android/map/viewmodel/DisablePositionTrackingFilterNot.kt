package net.quarotro.android.map.viewmodel

import unnamed.CameraEvent
import unnamed.a48
import unnamed.b48

/**
 * Wraps the camera event source so that collecting it skips tap events.
 */
class DisablePositionTrackingFilterNot(private val upstream: a48<CameraEvent>) :
    a48<CameraEvent> {

    override suspend fun collect(collector: b48<CameraEvent>) {
        upstream.collect(DisablePositionTrackingFilterNotCollector(collector))
    }
}
