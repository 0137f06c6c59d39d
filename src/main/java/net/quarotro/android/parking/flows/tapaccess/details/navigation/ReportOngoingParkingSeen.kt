package net.quarotro.android.parking.flows.tapaccess.details.navigation

import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState
import androidx.compose.runtime.State
import unnamed.OngoingParkingSeenEvent

fun reportOngoingParkingSeen(
    viewModel: OngoingTapAccessParkingDetailsHandler,
    state: State<OngoingTapAccessParkingDetailsState>
) {
    // forceStopAnprSectionShown is always false for tap access parking. spotsItemShown is true
    // only when a parking spot is set on the current state.
    viewModel.analyticsRecorder.track(
        OngoingParkingSeenEvent(
            parkingId = state.value.parkingId,
            areaId = state.value.areaId,
            spotsItemShown = state.value.parkingSpot != null,
            forceStopAnprSectionShown = false,
            parkingType = OngoingParkingSeenEvent.ParkingType.TapAccess
        )
    )
}
