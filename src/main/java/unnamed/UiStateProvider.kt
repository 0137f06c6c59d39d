package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * An allowed-duration handler: the range of parking durations the flow may offer, Loading until
 * it is known.
 */
interface UiStateProvider {
    val state: StateFlow<DataLoadState>
}
