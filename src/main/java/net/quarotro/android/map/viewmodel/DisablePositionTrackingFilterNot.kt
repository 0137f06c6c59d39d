/*
 * Wraps a camera-event flow; on collection, every upstream event passes through a collector that
 * drops taps before forwarding the rest.
 */
package net.quarotro.android.map.viewmodel

import unnamed.CameraEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisablePositionTrackingFilterNot(private val upstream: Flow<CameraEvent>) :
    Flow<CameraEvent> {

    override suspend fun collect(collector: FlowCollector<CameraEvent>) {
        upstream.collect(DisablePositionTrackingFilterNotCollector(collector))
    }
}
