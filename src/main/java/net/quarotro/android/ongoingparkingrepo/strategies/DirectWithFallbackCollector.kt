package net.quarotro.android.ongoingparkingrepo.strategies

import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.Companion.toParkingList
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.DirectWithFallbackStrategy
import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector

/**
 * The type parameter is unchecked, so any value that is not a ParkingState2 fails the cast at
 * emit time.
 */
class DirectWithFallbackCollector<T>(
    private val collector: FlowCollector<List<OngoingParking>?>,
    strategy: DirectWithFallbackStrategy,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every state is forwarded, and null marks the states that have no poller results.
        collector.emit((value as ParkingState2).toParkingList())
    }
}
