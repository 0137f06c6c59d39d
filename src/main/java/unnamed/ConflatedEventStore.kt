/*
 * Pairs each event with a rising counter so the StateFlow never conflates repeats; the initial
 * null entry is filtered out.
 */
package unnamed

import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.MutableStateFlow

internal class ConflatedEventStore<T : Any>(@Suppress("UNUSED_PARAMETER") marker: Int) {
    val eventBus = MutableStateFlow(Pair<Int, T?>(Int.MIN_VALUE, null))

    val events = eventBus.mapNotNull { it.second }

    fun emit(data: T) {
        eventBus.value = eventBus.value.first + 1 to data
    }
}
