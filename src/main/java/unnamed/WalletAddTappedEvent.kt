/*
 * Names the wallet add screen's add-tapped event, with no parameters.
 */
package unnamed

class WalletAddTappedEvent: ConfigSection {
    override val name: String
        get() = "wallet-add-screen-add-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }
}
