package unnamed

class MaskedPlateEventPublisher(
    val bus: ItemListFlow,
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
