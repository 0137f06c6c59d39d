package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import unnamed.a48
import unnamed.anf
import unnamed.b48

/**
 * Emits the second element of each pair from [source], or null when the pair is null.
 */
internal class PriceAndRestrictionsImplRestrictionMap(
    private val source: anf<Pair<PriceAndRestrictionsState, RestrictionState>?>,
) : a48<RestrictionState?> {

    override suspend fun collect(collector: b48<RestrictionState?>) {
        source.collect(RestrictionMapCollector(collector))
    }

    private class RestrictionMapCollector(
        private val downstream: b48<RestrictionState?>,
    ) : b48<Pair<PriceAndRestrictionsState, RestrictionState>?> {
        /**
         * Null pairs map to null restrictions, keeping this stream in step with the state stream
         * from the same source.
         */
        override suspend fun emit(value: Pair<PriceAndRestrictionsState, RestrictionState>?) {
            downstream.emit(value?.second)
        }
    }
}
