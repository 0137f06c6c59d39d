package unnamed

data class VerificationNextClickedEvent(
    val maskedLicensePlate: String,
    val isValid: Boolean
) : AnalyticsEvent3(
    "Next Clicked On Car Verification Screen"
) {
    init {
        // Success is always recorded.
        addProperty(isValid, "success")
        // A blank plate is left out, not sent as empty.
        if (maskedLicensePlate.isNotBlank()) {
            addProperty(maskedLicensePlate, "License Plate")
        }
    }
}
