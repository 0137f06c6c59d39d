/*
 * Subclasses AnalyticsEvent3 with a shared EVENT instance that carries one fixed event string.
 */
package unnamed

class CallUsClickedOnForgotLicensePlateEvent(
    uiName: String
) : AnalyticsEvent3(event = uiName) {
    companion object {
        val EVENT = CallUsClickedOnForgotLicensePlateEvent("Call Us Clicked On Forgot License Plate Screen")
    }
}
