/*
 * Exposes a MutableStateFlow as a plain Flow whose collectors receive transform applied to each
 * state value via MappingCollector; collection never completes on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.quarotro.android.extensions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow(val stateFlow: MutableStateFlow<Any?>, val transform: Any?.() -> Any?) : Flow<Any?> {

 override suspend fun collect(collector: FlowCollector<Any?>) {
        stateFlow.collect(MappingCollector(collector, transform))
    }
}
