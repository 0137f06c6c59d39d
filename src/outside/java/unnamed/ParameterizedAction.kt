package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import androidx.compose.runtime.MutableState

// Kind 0 tells whether the current country is in the setting's countries; kind 1
// builds an enum descriptor with one element per enum value; kind 2 pushes the
// detailed price info for the current state and stops charging; other kinds pass
// the string on to the view model.
internal class ParameterizedAction(
    private val kind: Int,
    // Helper or parent holder, depending on `kind`.
    private val receiver: Any,
    // Setting (kind 0), serial name (kind 1), state (kind 2), or string (other kinds).
    private val argument: Any,
) : () -> Any? {
    /**
     * Casts assume the caller pairs each kind with a matching receiver and argument type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val helper = receiver as PhoneUserHelper
            val setting = argument as ChargingTimeSelectionViewModel
            // Returns a Boolean; the other kinds return a descriptor or Unit.
            helper.getCountry() in setting.countries
        }

        1 -> {
            val entries = (receiver as EnumHolder).values
            EnumBuilder(
                argument as String,
                entries.size,
            ).apply {
                // Elements are added in enum order, none marked optional, and the size matches the
                // element count.
                entries.forEach { addElement(it.name, false) }
            }
        }

        2 -> {
            // Every field below is read from the same current value of the state holder.
            val data = argument as MutableState<OngoingChargingDetailsState>
            // beName gets the plug id, or 0 when there is none.
            val confirmationDetails = PriceInfoDisplayState.Detailed(
                StopChargingDetailedConfirmationState(
                    parkingId = data.value.parkingId,
                    areaId = data.value.areaId,
                    areaNumber = data.value.areaNumber,
                    paymentType = data.value.paymentType,
                    isParkingCostIncluded = data.value.isParkingCostIncluded,
                    accountPrivate = data.value.accountPrivate,
                    beName = data.value.plugId ?: 0L,
                ),
            )
            (receiver as OngoingChargingDetailsHandler)
                .chargingTracking.priceInfoSink
                .push(confirmationDetails)
            // Price info is pushed before charging stops, so the confirmation details exist first.
            receiver.stopCharging()
            Unit
        }

        else -> {
            (receiver as DiscussionRepliesViewModel).updateStatus(
                argument as String,
                false,
            )
            // Unit is returned so every branch yields a value of type Any?.
            Unit
        }
    }
}
