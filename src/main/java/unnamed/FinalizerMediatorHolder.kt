/*
 * Holds one shared event source as a single passable value.
 */
package unnamed

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.SharedEventSource

class FinalizerMediatorHolder(val mediator: SharedEventSource)
