package unnamed

/**
 * Records payment and camera park analytics events.
 */
class PaymentAnalyticsTracker(
    private val analyticsRecorder: AnalyticsRecorder
) {
    fun trackFromScreen() {
        analyticsRecorder.record(
            CameraParkActivationSucceededEvent(
                from = CameraParkActivationSucceededEvent.CameraParkActivationSource.CameraParkMenuItem
            )
        )
    }

    fun trackPaymentTypes(allAvailablePaymentTypes: List<String>) {
        analyticsRecorder.record(
            PaymentMethodErrorSeenEvent(
                userPaymentMethods = allAvailablePaymentTypes.joinToString(",")
            )
        )
    }
}
