/*
 * Emits the given parkings again on each one-second tick, counting toward the earliest end time,
 * and then refreshes orders through the ongoing parking repository.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.OngoingParking

internal fun refreshAndReloadParkings(
    parkings: List<OngoingParking>,
    viewModel: OngoingParkingsContainerViewModel,
): Flow<List<OngoingParking>> = flow {
    // An empty list is emitted once, and neither tracking nor the refresh runs.
    if (parkings.isEmpty()) {
        emit(parkings)
        return@flow
    }
    // Tracks the earliest end time among the parkings
    viewModel.ongoingTimeUpdateHelper.trackTimeAndRefresh(
        interval = 1000L,
        endTimestamp = { parkings.minOf { it.endTime } },
    ) {
        emit(parkings)
    }
    viewModel.ongoingParkingRepo.refreshOrders()
}
