/*
 * Adapts a plain callback into a FlowCollector, calling onDone once for each emitted Unit.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.remote

import kotlinx.coroutines.flow.FlowCollector

class UnitCollector(private val onDone: () -> Unit) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = onDone()
}
