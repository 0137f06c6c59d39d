/*
 * Reacts to the current ongoing charging state. When a charging status is known, it first reports
 * a screen-seen tracking event built from the state. It then routes by status: COMPLETED passes a
 * charging summary for the parking to onCompleted, START_CANCELLED closes the page, and any other
 * status ends there. state.value is read afresh at each check.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.runtime.MutableState
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import unnamed.OngoingChargingDetailsHost
import unnamed.OngoingChargingDetailsState
import unnamed.ChargingOngoingScreenSeenEvent as OngoingChargingScreenSeenEvent
import unnamed.StoppedParkingSummary
import unnamed.toTrackingState

internal suspend fun observeOngoingChargingState(
    onCompleted: (StoppedParkingSummary) -> Unit,
    navigator: OngoingChargingDetailsHost,
    state: MutableState<OngoingChargingDetailsState>,
    handler: OngoingChargingDetailsHandler
) {
    // With a null status no event is sent, and neither status check below matches, so the call
    // does nothing.
    if (state.value.chargingStatus != null) {
        val trackingState = state.value.toTrackingState()
        with(handler.chargingTracking) {
            // parkingNotIncludedBannerSeen is true only when parking cost is not included and
            // bannerSeen is not true, so a null bannerSeen counts as unseen. hasLinkedParkingArea
            // is false for null or 0 and true for any other value, such as 7.
            ongoingChargingScreenSeen(
                areaId = trackingState.areaId,
                paymentMethod = trackingState.paymentMethod,
                customerType = when (trackingState.isPrivate) {
                    true -> OngoingChargingScreenSeenEvent.CustomerType.Private
                    false -> OngoingChargingScreenSeenEvent.CustomerType.Corporate
                },
                plugId = trackingState.plugId,
                parkingId = trackingState.parkingId,
                status = when (trackingState.chargingStatus?.toStoppingStatus()) {
                    StoppingStatus.START_FAILED -> OngoingChargingScreenSeenEvent.ParkingStatus.StartFailed
                    StoppingStatus.STOPPED -> OngoingChargingScreenSeenEvent.ParkingStatus.Stopped
                    StoppingStatus.ACTIVE -> OngoingChargingScreenSeenEvent.ParkingStatus.Active
                    StoppingStatus.STARTING -> OngoingChargingScreenSeenEvent.ParkingStatus.Starting
                    // A null tracking status, or one that maps to no stopping status, is reported
                    // as Active.
                    null -> OngoingChargingScreenSeenEvent.ParkingStatus.Active
                },
                parkingNotIncludedBannerSeen = !trackingState.parkingCostIncluded &&
                        trackingState.bannerSeen != true,
                parkingCostIncluded = trackingState.parkingCostIncluded,
                hasLinkedParkingArea = (trackingState.hasLinkedParkingArea?.let { it != 0L } ?: false),
            )
        }
    }

    if (state.value.chargingStatus == ChargingStatus.COMPLETED) {
        onCompleted(
            StoppedParkingSummary(
                parkingId = state.value.parkingId,
                parkingUserId = state.value.parkingUserId,
                orderParkingId = null,
                isCharging = true
            )
        )
    } else if (state.value.chargingStatus == ChargingStatus.START_CANCELLED) {
        navigator.onClose()
    }
}
