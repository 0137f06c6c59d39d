package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.OngoingParkingContainerState
import unnamed.OngoingParking

/**
 * Parkings are mapped to cards and wrapped in an OngoingParkingContainerState
 * when non-empty, null otherwise.
 */
internal fun mapToState(
    upstream: Flow<List<OngoingParking>>,
    viewModel: OngoingParkingsContainerViewModel,
): Flow<OngoingParkingContainerState?> =
    upstream.map { all ->
        if (all.isEmpty()) {
            // Null, not an empty container, marks the absence of parkings, so
            // combineOngoingParkingState can tell the two apart.
            null
        } else {
            // Parkings for which toCard returns null are left out of the container.
            OngoingParkingContainerState(
                ongoingSessions = all.mapNotNull { viewModel.toCard(it) },
            )
        }
    }
