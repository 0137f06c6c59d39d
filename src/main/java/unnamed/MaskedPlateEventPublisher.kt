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

    /**
     * Posts the logged-in event of an account verified or created through the MFV flow.
     */
    fun emitMfvVerifiedEvent(
        phoneNumber: String,
        profileId: String,
        userId: String,
    ) {
        bus.setStyle(UserLoggedInEvent(phoneNumber, profileId, userId))
    }
}
