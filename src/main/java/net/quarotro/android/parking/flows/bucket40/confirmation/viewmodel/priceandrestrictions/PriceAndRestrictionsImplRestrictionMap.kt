/*
 * Narrows a shared flow of state and restriction pairs to only the restriction part. Each
 * collector gets its own adapter that forwards one value for every upstream emission.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Emits the second element of each pair from [source], or null when the pair is null.
 */
internal class PriceAndRestrictionsImplRestrictionMap(
    private val source: SharedFlow<Pair<PriceAndRestrictionsState, RestrictionState>?>,
) : Flow<RestrictionState?> {

    override suspend fun collect(collector: FlowCollector<RestrictionState?>) {
        // Each call subscribes again to the shared source, and this suspends for as long as the
        // subscription lasts.
        source.collect(RestrictionMapCollector(collector))
    }

    private class RestrictionMapCollector(
        private val downstream: FlowCollector<RestrictionState?>,
    ) : FlowCollector<Pair<PriceAndRestrictionsState, RestrictionState>?> {
        override suspend fun emit(value: Pair<PriceAndRestrictionsState, RestrictionState>?) {
            // A null pair yields null, and repeated values are forwarded without filtering.
            downstream.emit(value?.second)
        }
    }
}
