/*
 * Holds a nullable DurationState that starts as null; state exposes it read-only.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UiStateHolder {
    val mutableState = MutableStateFlow<DurationState?>(null)
    val state = mutableState.asStateFlow()
}
