package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import unnamed.OngoingParkingContainerState

/**
 * Appends [sessions] (mapped ChargingParkingCardState list) onto the
 * existing [OngoingParkingContainerState].
 *
 * Returns null when both inputs are empty.
 */
internal fun combineOngoingParkingState(
    current: OngoingParkingContainerState?,
    sessions: List<ParkingCardState>,
): OngoingParkingContainerState? {
    // Both empty gives null, matching mapToState's null for no parkings.
    if (current == null && sessions.isEmpty()) return null
    if (current == null) return OngoingParkingContainerState(ongoingSessions = sessions)
    // Charging cards always follow the existing parking cards in the list.
    return OngoingParkingContainerState(
        ongoingSessions = current.ongoingSessions + sessions,
    )
}
