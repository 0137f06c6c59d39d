/*
 * Holds the latest DeclinedInfo in a state flow, starting from 0 and Instant.DISTANT_PAST;
 * setCallback replaces the value and getState exposes a read-only view.
 */
package unnamed

import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DeclinedStore : StateHolder10 {
    private val declinedState = MutableStateFlow(DeclinedInfo(0, Instant.DISTANT_PAST))
    private val declinedFlow = declinedState.asStateFlow()
    override fun getState(): StateFlow<DeclinedInfo> {
        return declinedFlow
    }

    override fun setCallback(declined: DeclinedInfo) {
        declinedState.update { declined }
    }
}
