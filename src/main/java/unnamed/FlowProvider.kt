/*
 * Exposes a StateFlow of OngoingParking, which always holds a current value.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface FlowProvider {
    val state: StateFlow<OngoingParking>
}
