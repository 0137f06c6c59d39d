package net.quarotro.android.parking.flows.tapaccess.details.navigation

import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState
import androidx.compose.runtime.MutableState
import unnamed.OngoingParkingSeenEvent

fun reportOngoingParkingSeen(
    viewModel: OngoingTapAccessParkingDetailsHandler,
    state: MutableState<OngoingTapAccessParkingDetailsState>
) {
    // autoExtendItemShown is always false for tap access parking. spotsItemShown is true only when
    // a parking spot is set on the current state.
    viewModel.analyticsTracker.analytics.track(
        OngoingParkingSeenEvent(
            parkingId = state.value.parkingId,
            poiId = state.value.areaId,
            spotsItemShown = state.value.parkingSpot != null,
            autoExtendItemShown = false,
            parkingType = OngoingParkingSeenEvent.ParamValue.TapAccessValue.TAP_ACCESS
        )
    )
}
