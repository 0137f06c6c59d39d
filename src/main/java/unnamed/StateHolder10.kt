package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Remembers the last update the user declined, and when, so the update prompt is not shown again
 * too soon.
 */
interface StateHolder10 {
    fun getState(): StateFlow<DeclinedInfo>

    fun setCallback(declined: DeclinedInfo)
}
