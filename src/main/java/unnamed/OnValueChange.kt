/*
 * A text-change callback that writes each new value to the store under the given key and then into
 * Compose state, so the store is updated before the UI recomposes.
 */
package unnamed

import androidx.compose.runtime.MutableState

class OnValueChange(
    private val store: KeyValueStore,
    private val key: TrackedEventSink,
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        store.putValue(key, newValue)
        state.value = newValue
    }
}
