/*
 * Contract for types that expose their current view state as a StateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ViewStateProvider {
    val viewState: StateFlow<*>
}
