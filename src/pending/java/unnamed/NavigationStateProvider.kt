package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * Gives access to a shared flow through its wrapper.
 */
interface NavigationStateProvider {
    fun sharedFlow(): SharedFlow
}
