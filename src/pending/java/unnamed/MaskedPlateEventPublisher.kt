package unnamed

class MaskedPlateEventPublisher(
    val bus: IconSet,
) {
    /**
     * Posts the car verification next-clicked event with the masked plate and whether the
     * verification succeeded.
     */
    fun publishMaskedPlate(
        maskedLicensePlate: String,
        isValid: Boolean,
    ) {
        bus.setStyle(
            VerificationNextClickedEvent(
                maskedLicensePlate,
                isValid,
            )
        )
    }
}
