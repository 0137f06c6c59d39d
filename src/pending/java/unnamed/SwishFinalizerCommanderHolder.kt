package unnamed

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.SharedEventSource

/**
 * View model that keeps the shared event source alive for the scope of the view model.
 */
internal class SwishFinalizerCommanderHolder(
    commander: SharedEventSource
) : BaseViewModel() {
    @JvmField val commander: SharedEventSource = commander
}
