/*
 * Wraps a Boolean StateFlow so each collector sees only its false values, by routing collection
 * through FilteredCollector.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FilteredFlow(
    private val upstream: StateFlow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilteredCollector(collector))
    }
}
