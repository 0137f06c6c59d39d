/*
 * Callable that writes each map it receives into the held Compose state, replacing the previous
 * value.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MapStateSetter(val state: MutableState<Map<Any?, Any?>>) : (Map<Any?, Any?>) -> Unit {
    override fun invoke(map: Map<Any?, Any?>) {
        state.value = map
    }
}
