/*
 * Turns a details-screen navigation target into a call on the parking session listener. It passes
 * the user, parking and note with a fixed source label, and the None target does nothing.
 */
package net.quarotro.android.parking.flows.tapaccess.details.navigation

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState

fun handleNavigationTarget(
    target: OngoingTapAccessParkingDetailsState.NavigationTarget,
    parkingCallbacks: ParkingCallbacks
) {
    when (target) {
        is OngoingTapAccessParkingDetailsState.NavigationTarget.NavigateToParkingNote -> {
            // The listener takes its arguments by position: user id, parking id, note, then source
            // label.
            parkingCallbacks.parkingSessionListener.invoke(
                target.parkingUserId,
                target.parkingId,
                target.parkingNote,
                "note_from_parking_ongoing_edit",
            )
        }

        // None is deliberately a no-op so callers can pass the idle target without checks.
        OngoingTapAccessParkingDetailsState.NavigationTarget.None -> {}
    }
}
