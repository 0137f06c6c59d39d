/*
 * Adapts the repository's StateFlow<ParkingState2> into a nullable list flow through
 * DirectWithFallbackCollector. It emits null for states without poller results, so a downstream
 * combine can substitute cached parkings.
 */
package net.quarotro.android.ongoingparkingrepo.strategies

import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.DirectWithFallbackStrategy
import kotlinx.coroutines.flow.Flow
import unnamed.OngoingParking
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector

class DirectWithFallbackSource(
    private val source: StateFlow<ParkingState2>,
    private val strategy: DirectWithFallbackStrategy,
) : Flow<List<OngoingParking>?> {
    override suspend fun collect(collector: FlowCollector<List<OngoingParking>?>) {
        // Suspends until cancelled, since StateFlow collection never ends on its own.
        source.collect(DirectWithFallbackCollector(collector, strategy))
    }
}
