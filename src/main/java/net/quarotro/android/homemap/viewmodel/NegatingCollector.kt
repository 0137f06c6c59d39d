package net.quarotro.android.homemap.viewmodel

import unnamed.ValueCollector

internal class NegatingCollector(
    private val downstream: ValueCollector<Boolean>,
) : ValueCollector<Boolean> {
    /**
     * Inverts every value, so an isLoaded true becomes not-loading false.
     */
    override suspend fun emit(value: Boolean) {
        downstream.emit(!value)
    }
}
