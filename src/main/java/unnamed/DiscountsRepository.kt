/*
 * Holds a list of discount strings in a state flow, replaced whole by updateRecents and exposed
 * read-only as recents.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DiscountsRepository : RecentsStore {
    val discountsState = MutableStateFlow(listOf<String>())

    override val recents: StateFlow<List<String>> = discountsState.asStateFlow()

    override fun updateRecents(discounts: List<String>) {
        discountsState.value = discounts
    }
}
