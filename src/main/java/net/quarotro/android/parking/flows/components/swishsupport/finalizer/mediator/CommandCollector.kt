/*
 * Unwraps each SingleEvent-wrapped finalizer event arriving from a flow and passes it to block, so
 * callers handle plain events.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator

import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource.FinalizerEvent
import unnamed.SingleEvent

public class CommandCollector(
    val block: (FinalizerEvent) -> Unit,
) : FlowCollector<SingleEvent<FinalizerEvent>> {

    override suspend fun emit(value: SingleEvent<FinalizerEvent>) {
        // Events whose consume call yields null are dropped without calling block.
        val eventCommands = value.consume()
        if (eventCommands != null) {
            block(eventCommands)
        }
    }
}
