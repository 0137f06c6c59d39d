package unnamed

/**
 * Records payment and camera park analytics events.
 */
class PaymentAnalyticsTracker(
    internal val analyticsRecorder: DelegatingTracker
) {
    fun trackFromScreen() {
        analyticsRecorder.track(
            CameraParkActivationSucceededEvent(
                from = CameraParkActivationSucceededEvent.CameraParkActivationSource.CameraParkMenuItem
            )
        )
    }

    fun trackPaymentTypes(allAvailablePaymentTypes: List<String>) {
        analyticsRecorder.track(
            PaymentMethodErrorSeenEvent(
                userPaymentMethods = allAvailablePaymentTypes.joinToString(",")
            )
        )
    }
}
