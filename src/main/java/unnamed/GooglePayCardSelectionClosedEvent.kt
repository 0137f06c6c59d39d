package unnamed

class GooglePayCardSelectionClosedEvent : ConfigSection {
    /**
     * Fixed event name and no properties.
     */
    override val name: String
        get() = "google-pay-recurring-payment-card-selection-closed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
