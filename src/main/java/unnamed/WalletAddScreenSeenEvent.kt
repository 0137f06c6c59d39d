/*
 * Analytics section named wallet-add-screen-seen with no properties; it also holds a mutable,
 * nullable Coil image loader.
 */
package unnamed

object WalletAddScreenSeenEvent : ConfigSection {
    @JvmField
    var coilInstance: coil.ImageLoader? = null

    override val name: String
        get() = "wallet-add-screen-seen"
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
