/*
 * A key-value state store whose updateState writes the map and pushes the new value into any
 * Compose state registered under that key; keys with no registered state are skipped.
 */
package unnamed

import androidx.compose.runtime.MutableState

class KeyedStateStore(initialState: Map<String, Any?>) {
    val state = initialState.toMutableMap()

    private val mutableStates = mutableMapOf<String, Any?>()
    private val stateFlows = mutableMapOf<String, MutableState<Any?>>()
    private val derivedStates = mutableMapOf<String, MutableState<Any?>>()

    val savedStateHandle = SavedStateSaver(this)

    fun updateState(value: Any?, key: String) {
        state[key] = value
        stateFlows[key]?.value = value
        derivedStates[key]?.value = value
    }
}
