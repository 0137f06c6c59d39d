@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.quarotro.android.extensions

import kotlinx.coroutines.flow.StateFlowImpl
import unnamed.CollectableFlow
import unnamed.ValueCollector

/**
 * Applies transform to each value the state flow emits, including the current value on collection.
 */
class MappedStateFlow(val stateFlow: StateFlowImpl<Any?>, val transform: Any?.() -> Any?) : CollectableFlow<Any?> {

 override suspend fun collect(collector: ValueCollector<Any?>) {
        stateFlow.collect(MappingCollector(collector, transform))
    }
}
