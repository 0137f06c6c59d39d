package net.quarotro.android.sharegooglemaps

import unnamed.SingleEvent
import unnamed.ValueCollector

class MappingCollector(
    private val emit: ValueCollector<String?>,
) : ValueCollector<SingleEvent<String?>?> {
    /**
     * Consumes the event as it passes through, unwrapping it to its inner value. A null event
     * forwards null.
     */
    override suspend fun emit(value: SingleEvent<String?>?) {
        emit.emit(value?.consume())
    }
}
