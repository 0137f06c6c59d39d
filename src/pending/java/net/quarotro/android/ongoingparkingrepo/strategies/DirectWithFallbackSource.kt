package net.quarotro.android.ongoingparkingrepo.strategies

import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingRepoState
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.DirectWithFallbackStrategy
import unnamed.CollectableFlow
import unnamed.OngoingParking
import unnamed.StateSource
import unnamed.ValueCollector

/**
 * Adapts the repository state source to a nullable parking-list flow, where null tells the
 * combiner to use the cache.
 */
class DirectWithFallbackSource(
    private val source: StateSource<ParkingRepoState>,
    private val strategy: DirectWithFallbackStrategy,
) : CollectableFlow<List<OngoingParking>?> {
    /**
     * Each collection wraps the downstream collector, so every subscriber gets its own mapping
     * collector.
     */
    override suspend fun collect(collector: ValueCollector<List<OngoingParking>?>) {
        source.collect(DirectWithFallbackCollector(collector, strategy))
    }
}
