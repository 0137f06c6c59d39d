/*
 * Maps the tap-filtered camera-event flow to Unit, so each non-tap camera event yields one Unit
 * for the collector.
 */
package net.quarotro.android.map.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisablePositionTrackingMapUnit(private val upstream: DisablePositionTrackingFilterNot) :
    Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(DisablePositionTrackingMapUnitCollector(collector))
    }
}
