/*
 * No-argument callback that converts the current OngoingChargingDetailsState into tracking
 * properties. It then records a ChargingStartCancelledDialogueSeenEvent through the handler's
 * retryChargingSheetTracker.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import unnamed.ChargingStartCancelledDialogueSeenEvent.CustomerType

internal class ChargingDetailsStateAction(
    private val ongoingChargingDetailsHandler: OngoingChargingDetailsHandler,
    private val state: Value<OngoingChargingDetailsState>
) : Function0<Unit> {
    override fun invoke() {
        // state.value is read when invoke runs, so the event reflects the state at that moment,
        // not at construction.
        val properties = ongoingChargingDetailsHandler.trackerDataConverter.convert(state.value)
        ongoingChargingDetailsHandler.retryChargingSheetTracker.recorder.record(
            ChargingStartCancelledDialogueSeenEvent(
                areaId = properties.areaId,
                paymentMethodType = properties.paymentMethod,
                customerType = when (properties.accountPrivate) {
                    true -> CustomerType.Private.PRIVATE
                    false -> CustomerType.Corporate.CORPORATE
                },
                plugId = properties.plugId,
                parkingId = properties.parkingId,
                isDiscountPresent = properties.isParkingIncluded
            )
        )
    }
}
