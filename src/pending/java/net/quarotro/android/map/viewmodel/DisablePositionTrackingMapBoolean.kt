package net.quarotro.android.map.viewmodel

import unnamed.a48
import unnamed.b48
import unnamed.zsh

/**
 * Emits one Unit per Boolean from the source, whether it is true or false.
 */
class DisablePositionTrackingMapBoolean(upstream: zsh<Boolean>) :
    a48<Unit> {

    private val upstream: a48<Boolean> = upstream

    override suspend fun collect(collector: b48<Unit>) {
        upstream.collect(DisablePositionTrackingMapBooleanCollector(collector))
    }
}
