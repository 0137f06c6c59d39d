/*
 * Default event source backed by a replaying shared flow.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator

import kotlinx.coroutines.flow.MutableSharedFlow
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource.FinalizerEvent
import unnamed.SingleEvent

public class SharedEventSource : FinalizerEventSource {

    /**
     * replay = 1 gives the latest event to each new collector, including one resubscribed when
     * serving resumes.
     */
    override val events: MutableSharedFlow<SingleEvent<FinalizerEvent>> = MutableSharedFlow(replay = 1)
}
