package net.quarotro.android.map.viewmodel

import unnamed.b48

class DisablePositionTrackingMapBooleanCollector(private val downstream: b48<Unit>) :
    b48<Boolean> {

    /**
     * Both true and false produce a Unit, so the value itself is ignored.
     */
    override suspend fun emit(value: Boolean) {
        downstream.emit(Unit)
    }
}
