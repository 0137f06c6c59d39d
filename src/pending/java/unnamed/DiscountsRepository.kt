package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DiscountsRepository : RecentsStore {
    val discountsState = StateFlowHelper.createStateFlow(listOf<String>())

    override val recents: StateFlow<List<String>> = discountsState.asStateFlow()

    /**
     * Replaces the whole list; StateFlow skips emission when the new list equals the old.
     */
    override fun updateRecents(discounts: List<String>) {
        discountsState.value = discounts
    }
}
