/*
 * Exposes the current view state as a read-only StateFlow of ViewState2.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ViewStateProvider {
    val viewState: StateFlow<ViewState2>
}
