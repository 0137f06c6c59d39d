/*
 * A predicate that is true only for the PollerResults case of ParkingState2, and ReadyStateWatcher
 * uses it to wait for results.
 */
package net.quarotro.android.homemap.viewmodel

import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo.ParkingState2

internal class PollerResultsCheck : suspend (ParkingState2) -> Boolean {
    override suspend fun invoke(state: ParkingState2): Boolean =
        state is ParkingState2.PollerResults
}
