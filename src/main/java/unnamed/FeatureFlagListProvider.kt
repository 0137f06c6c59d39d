package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The boolean feature flags of the last flag load, by key; empty until the first load.
 */
class FeatureFlagListProvider {
    private val flags = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    fun update(flags: Map<String, Boolean>) {
        this.flags.value = flags
    }

    fun featureFlags(): StateFlow<Map<String, Boolean>> = flags.asStateFlow()

    fun all(): Map<String, Boolean> = flags.value
}
