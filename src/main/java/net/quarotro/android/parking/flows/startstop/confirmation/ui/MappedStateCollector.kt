/*
 * Adapts a Boolean collector to lifecycle states, forwarding true only for RESUMED; a non-state
 * value throws at the cast.
 */
package net.quarotro.android.parking.flows.startstop.confirmation.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

class MappedStateCollector<T>(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as Lifecycle.State
        upstream.emit(state == Lifecycle.State.RESUMED)
    }
}
