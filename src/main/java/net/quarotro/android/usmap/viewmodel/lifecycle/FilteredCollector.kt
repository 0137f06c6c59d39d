package net.quarotro.android.usmap.viewmodel.lifecycle

import kotlinx.coroutines.flow.FlowCollector

// Passes on only false values to the downstream collector.
class FilteredCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True values are dropped, so the downstream collector only ever receives false.
        if (!value) {
            downstream.emit(value)
        }
    }
}
