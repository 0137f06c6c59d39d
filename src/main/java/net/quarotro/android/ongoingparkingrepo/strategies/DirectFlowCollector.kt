package net.quarotro.android.ongoingparkingrepo.strategies

import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.Companion.toParkingList
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.DirectFlowStrategy
import unnamed.OngoingParking
import kotlinx.coroutines.flow.FlowCollector

/**
 * The type parameter is unchecked, so any value that is not a ParkingState2 fails the cast at
 * emit time.
 */
class DirectFlowCollector<T>(
    private val collector: FlowCollector<List<OngoingParking>>,
    strategy: DirectFlowStrategy,
) : FlowCollector<T> {
    /**
     * States without a list are skipped rather than emitted, so downstream never sees null.
     */
    override suspend fun emit(value: T) {
        (value as ParkingState2)
            .toParkingList()
            ?.let { collector.emit(it) }
    }
}
