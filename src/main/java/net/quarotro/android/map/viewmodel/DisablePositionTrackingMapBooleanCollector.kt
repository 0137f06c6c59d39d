/*
 * Discards each received boolean and forwards Unit, so downstream learns only that a value
 * arrived.
 */
package net.quarotro.android.map.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DisablePositionTrackingMapBooleanCollector(private val downstream: FlowCollector<Unit>) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        downstream.emit(Unit)
    }
}
