package net.quarotro.android.parking.ongoingparkingservice.service.impl

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the given block on every tick of the refresh flow.
 */
internal class KeepRefreshingCollector(
    private val block: suspend () -> Unit
) : FlowCollector<Unit> {

    /**
     * The emitter suspends until block returns, so ticks never overlap.
     */
    override suspend fun emit(value: Unit) = block()

}
