/*
 * Singleton config section with a fixed name and an empty properties map.
 */
package unnamed

object SubscribeToParkScreenClosed : ConfigSection {
    override val name: String = "subscribe-to-park-screen-closed"
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
