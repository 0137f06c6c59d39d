/*
 * Sends two payment-related analytics events through the injected recorder.
 */
package unnamed

class PaymentAnalyticsTracker(
    internal val analyticsRecorder: DelegatingTracker
) {
    fun trackFromScreen() {
        analyticsRecorder.track(
            CameraParkActivationSucceededEvent(
                source = CameraParkActivationSucceededEvent.CameraParkActivationSource.CameraParkMenuItem
            )
        )
    }

    /**
     * Joins type names with commas, so [card, wallet] gives "card,wallet" and an empty list gives
     * an empty string.
     */
    fun trackPaymentTypes(allAvailablePaymentTypes: List<String>) {
        analyticsRecorder.track(
            PaymentMethodErrorSeenEvent(
                source = allAvailablePaymentTypes.joinToString(",")
            )
        )
    }
}
