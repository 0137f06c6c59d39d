/*
 * Adapts the repository's StateFlow<ParkingState2> into a flow of parking lists by collecting it
 * through DirectFlowCollector. Only poller-result lists get through; other states are dropped.
 */
package net.quarotro.android.ongoingparkingrepo.strategies

import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2
import net.quarotro.android.ongoingparkingrepo.strategies.CacheStrategyFactory.DirectFlowStrategy
import kotlinx.coroutines.flow.Flow
import unnamed.OngoingParking
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector

class DirectFlowSource(
    private val source: StateFlow<ParkingState2>,
    private val strategy: DirectFlowStrategy,
) : Flow<List<OngoingParking>> {
    override suspend fun collect(collector: FlowCollector<List<OngoingParking>>) {
        // Suspends until cancelled, since collecting a StateFlow never completes on its own.
        source.collect(DirectFlowCollector(collector, strategy))
    }
}
