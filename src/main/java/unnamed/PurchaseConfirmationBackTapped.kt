/*
 * Config section with a fixed name and an always-empty property map.
 */
package unnamed

class PurchaseConfirmationBackTapped : ConfigSection {
    override val name = "purchase-confirmation-screen-back-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
