/*
 * No-argument action whose meaning depends on variant. With 0 it builds a detailed stop-charging
 * confirmation from the ongoing charging state and publishes it to the handler's tracking details
 * state. With any other value it passes first, as a Long, to the callback held in second, but only
 * when first is non-null. Both casts are unchecked, so a wrong pairing fails only when the action
 * runs.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler

class OngoingChargingDetailsUpdater(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                val handler = first as OngoingChargingDetailsHandler
                val ongoingChargingState = second as StateHolder<OngoingChargingState>
                // The state's value is read when the action runs, so it reflects the latest
                // charging state. paymentType fills supplierDisplayName, and a null plugId becomes
                // 0L.
                val displayState = PriceInfoDisplayState.Detailed(
                    StopChargingDetailedConfirmationState(
                        parkingId = ongoingChargingState.value.parkingId,
                        areaId = ongoingChargingState.value.areaId,
                        areaNumber = ongoingChargingState.value.areaNumber,
                        supplierDisplayName = ongoingChargingState.value.paymentType,
                        accountPrivate = ongoingChargingState.value.paymentIsAccountPrivate,
                        plugId = ongoingChargingState.value.plugId ?: 0L,
                        payViaPhoneFeeIncluded = ongoingChargingState.value.payViaPhoneFeeIncluded,
                    )
                )
                handler.chargingTracking.detailsState.setState(displayState)
            }
            else -> {
                val id = first as Long?
                val callback = second as (Long) -> Unit
                // A null id skips the callback without any signal.
                if (id != null) {
                    callback(id)
                }
            }
        }
    }
}
