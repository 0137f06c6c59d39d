package unnamed

/**
 * Serves as both a navigation route and an analytics event with no properties.
 * (The route's members, composableContent, optionalValue and createEntry, stand in src/outside/java/unnamed/WalletRemoveScreenCancelTapped.2.kt;
 * the event is the tree's ConfigSection.)
 */
object WalletRemoveScreenCancelTapped : ConfigSection {

    /**
     * This event name is sent as is, so changing it splits the data reported under it.
     */
    override val name: String = "wallet-remove-screen-cancel-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
