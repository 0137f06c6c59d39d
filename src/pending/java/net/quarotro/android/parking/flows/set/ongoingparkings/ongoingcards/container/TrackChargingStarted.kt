package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import unnamed.OngoingChargingDetailsState

internal suspend fun trackChargingStarted(
    viewModel: OngoingParkingsContainerViewModel,
    timestamp: Long,
    it: ParkingCardState.ChargingParkingCardState,
    lastTrackedState: ParkingCardState.ChargingParkingCardState
) {
    // With no plug info, carId falls back to 0 and electricVehicleIncluded to false.
    val data = viewModel.loadPlugInfoForCharging(timestamp)
    val carId = data?.id ?: 0L
    val electricVehicleIncluded = data?.parkingCostIncluded ?: false

    // Zone, charging type and parking user come from lastTrackedState; parking id, account type
    // and payment method come from the current card.
    val state = OngoingChargingDetailsState(
        parkingId = it.parkingId,
        zoneId = lastTrackedState.areaId,
        isPrivateAccount = it.isPrivateAccount,
        paymentMethod = it.paymentType,
        carId = carId,
        chargingType = lastTrackedState.status,
        electricVehicleIncluded = electricVehicleIncluded,
        orderedFrom = null,
        source = null,
        parkingUserId = lastTrackedState.parkingUserId
    )

    // The tracker receives the state as built here, including the fallback car id.
    viewModel.chargingTracker.onStatusChanged(
        state
    )
}
