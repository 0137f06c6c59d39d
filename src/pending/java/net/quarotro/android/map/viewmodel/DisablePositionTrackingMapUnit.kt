package net.quarotro.android.map.viewmodel

import unnamed.a48
import unnamed.b48

/**
 * Turns each non-tap camera event into a Unit signal for downstream collectors.
 */
class DisablePositionTrackingMapUnit(private val upstream: DisablePositionTrackingFilterNot) :
    a48<Unit> {

    override suspend fun collect(collector: b48<Unit>) {
        upstream.collect(DisablePositionTrackingMapUnitCollector(collector))
    }
}
