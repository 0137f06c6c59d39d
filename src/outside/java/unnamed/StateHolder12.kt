/*
 * Holds a state that starts at Initial and is exposed only as a read-only flow.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder12 {
    private val state = MutableStateFlow<HolderState>(HolderState.Initial)
    val stateFlow = state.asStateFlow()
}
