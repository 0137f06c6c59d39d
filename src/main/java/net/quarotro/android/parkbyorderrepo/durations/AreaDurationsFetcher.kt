package net.quarotro.android.parkbyorderrepo.durations

import unnamed.DurationsResponse
import unnamed.ParkingRequest3
import unnamed.RequestResult

/**
 * The park-by-order durations of an area for a car (and a chosen parking space): declared nowhere in the tree, written
 * from its one caller (DurationOptionsHandlerImpl) as the interface of the area durations repository.
 */
interface AreaDurationsFetcher {
    suspend fun fetchAreaDurations(params: ParkingRequest3): RequestResult<DurationsResponse>
}
