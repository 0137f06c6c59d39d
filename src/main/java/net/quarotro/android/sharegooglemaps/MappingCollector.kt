/*
 * Forwards each incoming single event downstream as its consumed value, and passes a null event on
 * as null.
 */
package net.quarotro.android.sharegooglemaps

import unnamed.SingleEvent
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val emit: FlowCollector<String?>,
) : FlowCollector<SingleEvent<String?>?> {
    override suspend fun emit(value: SingleEvent<String?>?) {
        emit.emit(value?.consume())
    }
}
