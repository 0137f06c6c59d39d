/*
 * When invoked, reports a ChargingOngoingScreenClosedEvent built from the current details state
 * through the handler's charging tracker, then sets isTrackingFlag and closes the host.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler

class OngoingChargingTrackingAction(
    val ongoingDetailsHandler: OngoingChargingDetailsHandler,
    val onTrackingStarted: DetailsScreenHost,
    val trackingStateFlow: ObservableState<OngoingChargingDetailsState>,
    val isTrackingFlag: ObservableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val state = toTrackingState(trackingStateFlow.value)
        ongoingDetailsHandler.chargingTracking.tracker.track(
            ChargingOngoingScreenClosedEvent(
                state.areaId,
                state.paymentType,
                if (state.isAccountPrivate) {
                    ChargingOngoingScreenClosedEvent.CustomerType.Private
                } else {
                    ChargingOngoingScreenClosedEvent.CustomerType.Corporate
                },
                state.plugId,
                state.parkingId,
                state.isParkingCostIncluded,
            )
        )
        // The flag is set only after the event is tracked. onTrackingStarted must be an
        // OngoingChargingDetailsHost, or the cast throws before onClose runs.
        isTrackingFlag.value = true
        (onTrackingStarted as OngoingChargingDetailsHost).onClose()
    }
}
