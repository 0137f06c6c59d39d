/*
 * Sends one AddParkingBannerClosedEvent through the handler's tracker, built from a tracking
 * snapshot of the current charging details state. The customer type follows isAccountPrivate,
 * startedFrom carries the plug id, and the parking status is chosen from the charging status
 * through the tracker's switch map.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler

class ChargingDetailsTrackingAction(
    val ongoingChargingDetailsHandler: OngoingChargingDetailsHandler,
    val inputMutator: InputMutator<OngoingChargingDetailsState>,
) : Function0<Unit> {
    override fun invoke() {
        val currentState = toTrackingState(inputMutator.value)
        // The status is read once; a null status becomes -1 and is reported as Active.
        val chargingStatus = currentState.chargingStatus
        ongoingChargingDetailsHandler.chargingTracking.trackingEvents.track(
            event = AddParkingBannerClosedEvent(
                areaId = currentState.areaId,
                paymentType = currentState.paymentType,
                customerType = if (currentState.isAccountPrivate) CustomerType.Private else CustomerType.Corporate,
                startedFrom = currentState.plugId,
                parkingId = currentState.parkingId,
                // Branch indices come from the tracker's switch map for ChargingStatus
                parkingStatus = when (
                    if (chargingStatus == null) -1
                    else ChargingDetailsTracker.WhenMappings.`$SwitchMap$net$quarotro$android$chargingrepo$api$dto$ChargingStatus`[chargingStatus.ordinal]
                ) {
                    -1, 3, 4, 5, 6, 7 -> ParkingStatus.Active
                    1 -> ParkingStatus.Starting
                    2 -> ParkingStatus.Stopped
                    // An index of 0 or one above 8 matches no branch and throws
                    // NoWhenBranchMatchedException.
                    8 -> ParkingStatus.StartFailed
                    else -> throw NoWhenBranchMatchedException()
                },
            ),
        )
    }
}
