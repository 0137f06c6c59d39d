/*
 * Exposes the recent strings as a StateFlow, plus a method that takes a new list of them.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface RecentsStore {
    val recents: StateFlow<List<String>>
    fun updateRecents(list: List<String>)
}
