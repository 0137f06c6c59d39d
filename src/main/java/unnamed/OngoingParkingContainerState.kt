/*
 * Immutable state holding the card states of the ongoing parking sessions.
 */
package unnamed

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

data class OngoingParkingContainerState(
    val ongoingSessions: List<ParkingCardState>
)
