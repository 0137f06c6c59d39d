/*
 * ViewModel that keeps a SharedEventSource, so the instance is held for the ViewModel's lifetime.
 */
package unnamed

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.SharedEventSource
import androidx.lifecycle.ViewModel

internal class SwishFinalizerCommanderHolder(
    commander: SharedEventSource
) : ViewModel() {
    @JvmField val commander: SharedEventSource = commander
}
