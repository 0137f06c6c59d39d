/*
 * Turns a boolean state flow into a Unit flow, one Unit per value the state flow delivers,
 * including its current value on collection.
 */
package net.quarotro.android.map.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DisablePositionTrackingMapBoolean(upstream: StateFlow<Boolean>) :
    Flow<Unit> {

    private val upstream: Flow<Boolean> = upstream

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(DisablePositionTrackingMapBooleanCollector(collector))
    }
}
