/*
 * Builds a charging-tracking state and reports charging as started to the view model's charging
 * tracker. The parking id and payment fields come from it, while the area, status and user id come
 * from lastTrackedState. Plug data is loaded for the given timestamp.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import unnamed.OngoingChargingTrackingState

internal suspend fun trackChargingStarted(
    viewModel: OngoingParkingsContainerViewModel,
    timestamp: Long,
    it: ParkingCardState.ChargingParkingCardState,
    lastTrackedState: ParkingCardState.ChargingParkingCardState
) {
    val data = viewModel.loadPlugInfoForCharging(timestamp)
    // When no plug info is loaded, plugId is 0 and parkingCostIncluded is false.
    val carId = data?.id ?: 0L
    val electricVehicleIncluded = data?.parkingCostIncluded ?: false

    val state = OngoingChargingTrackingState(
        parkingId = it.parkingId,
        areaId = lastTrackedState.areaId,
        paymentAccountIsPrivate = it.isPrivateAccount,
        paymentMethod = it.paymentType,
        plugId = carId,
        status = lastTrackedState.status,
        parkingCostIncluded = electricVehicleIncluded,
        ongoingChargingSessionId = null,
        cardId = null,
        userId = lastTrackedState.parkingUserId
    )

    viewModel.chargingTracker.trackChargingStarted(
        state
    )
}
