/*
 * Defines a closed set of five singleton analytics events. Each passes a fixed event-name string
 * to the base constructor and reports no properties, so a `when` over an AnalyticsEvent6 can cover
 * every event without an else branch.
 */
package unnamed

public sealed class AnalyticsEvent6(val eventName: String) {
    /**
     * Every subclass implements this as a getter that returns emptyMap(), so no event here carries
     * properties.
     */
    public abstract val properties: Map<String, Any?>

    public data object PhoneNumberEntered : AnalyticsEvent6("phone-number-added") {
        override val properties: Map<String, Any?>
            get() = emptyMap()
    }

    public data object PaymentAdded : AnalyticsEvent6("payment-added") {
        override val properties: Map<String, Any?>
            get() = emptyMap()
    }

    public data object ChargingStarted : AnalyticsEvent6("charging-start-tapped") {
        override val properties: Map<String, Any?>
            get() = emptyMap()
    }

    public data object LoginSucceeded : AnalyticsEvent6("login-succeeded") {
        override val properties: Map<String, Any?>
            get() = emptyMap()
    }

    public data object B2BContactRequestSent : AnalyticsEvent6("corporate-contact-request-continue-tapped") {
        override val properties: Map<String, Any?>
            get() = emptyMap()
    }
}
