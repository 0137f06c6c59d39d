package net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel

import kotlinx.coroutines.flow.StateFlow
import unnamed.ListenerCallbacks
import unnamed.Policy
import unnamed.RouteEventListener

/**
 * The start flow's policy duration chooser (declared nowhere; written from its implementer
 * PolicyDurationChooserHandlerImpl and its page PolicyDurationChooserComposable): the chooser's states for a policy, the
 * duration choice's mutator and the scroll picker's tracking, as the handler delegates them.
 */
interface PolicyDurationChooser : ListenerCallbacks, RouteEventListener {
    fun createStatesFeed(policy: Policy): StateFlow<ChooserState>
}
