package unnamed

import kotlinx.coroutines.flow.SharedFlow

class MaskedPlateEventPublisher(
    val bus: SharedFlow,
) {
    /**
     * Posts the masked plate together with whether it is used when printing tickets.
     */
    fun publishMaskedPlate(
        maskedLicensePlate: String,
        isUsedInTicketPrinting: Boolean,
    ) {
        bus.post(
            LicensePlateMaskedEvent(
                maskedLicensePlate,
                isUsedInTicketPrinting,
            )
        )
    }
}
