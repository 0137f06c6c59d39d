/*
 * Exposes the store's entries as a read-only state flow of immutable maps, and re-reads the whole
 * store after each channel key is removed so the flow matches the store.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel

class ChannelSelectionViewModel(val configBehavior: KeyValueStore) : ViewModel() {
    val stateFlow = MutableStateFlow<ImmutableMap<String, String>>(
        configBehavior.getAllEntries().toImmutableMap()
    )
    val flow = stateFlow.asStateFlow()

    fun selectChannel(channel: String) {
        configBehavior.removeKey(channel)
        // The map is read again only after the removal, so collectors see the channel's entry
        // gone; if the new map equals the current one, the state flow emits nothing.
        stateFlow.update {
            configBehavior.getAllEntries().toImmutableMap()
        }
    }
}
