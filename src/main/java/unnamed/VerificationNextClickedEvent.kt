/*
 * Car verification Next-tap event; always records success, and adds the license plate only when it
 * is not blank.
 */
package unnamed

data class VerificationNextClickedEvent(
    val maskedLicensePlate: String,
    val isValid: Boolean
) : AnalyticsEvent3(
    "Next Clicked On Car Verification Screen"
) {
    init {
        putAttribute(isValid, "success")
        if (maskedLicensePlate.isNotBlank()) {
            putAttribute(maskedLicensePlate, "License Plate")
        }
    }
}
