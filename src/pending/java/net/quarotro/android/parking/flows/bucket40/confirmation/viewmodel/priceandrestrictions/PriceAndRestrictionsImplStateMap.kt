package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import unnamed.a48
import unnamed.anf
import unnamed.b48

/**
 * Emits the first element of each pair from [source], or null when the pair is null.
 */
internal class PriceAndRestrictionsImplStateMap(
    private val source: anf<Pair<PriceAndRestrictionsState, RestrictionState>?>,
) : a48<PriceAndRestrictionsState?> {

    override suspend fun collect(collector: b48<PriceAndRestrictionsState?>) {
        source.collect(StateMapCollector(collector))
    }

    /**
     * A fresh collector wraps each downstream, so every collect call keeps its own target and
     * nothing is shared between collectors.
     */
    private class StateMapCollector(
        private val downstream: b48<PriceAndRestrictionsState?>,
    ) : b48<Pair<PriceAndRestrictionsState, RestrictionState>?> {
        override suspend fun emit(value: Pair<PriceAndRestrictionsState, RestrictionState>?) {
            // A null pair becomes a null state instead of being dropped, so downstream still sees
            // the empty value.
            downstream.emit(value?.first)
        }
    }
}
