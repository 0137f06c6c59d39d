/*
 * Exposes a state flow of T and accepts a text query.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface PlateInputHandler2<T : Any> {
    val state: StateFlow<T>
    fun setQuery(str: String)
}
