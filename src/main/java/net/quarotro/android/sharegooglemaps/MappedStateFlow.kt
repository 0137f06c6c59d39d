/*
 * Exposes a state flow of single events as a plain flow of strings, consuming each event as it is
 * collected.
 */
package net.quarotro.android.sharegooglemaps

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import unnamed.SingleEvent
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow(
    private val source: StateFlow<SingleEvent<String?>?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(MappingCollector(collector))
    }
}
