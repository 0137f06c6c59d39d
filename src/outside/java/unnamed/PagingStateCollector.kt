package unnamed

import kotlinx.coroutines.flow.FlowCollector

import androidx.paging.compose.a

/**
 * Collector class for State LoadStates.
 */
class PagingStateCollector<T : Any>(val holder: a<T>) : FlowCollector<Any?> {

    /**
     * Stores each emitted value in the holder's load state.
     */
    override suspend fun emit(value: Any?) {
        (holder.e as WritableState).value = (value as CombinedLoadStates)
    }
}
