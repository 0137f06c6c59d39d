/*
 * Analytics section with a fixed event name and no properties.
 */
package unnamed

class DeleteAccountScreenSeenEvent : ConfigSection {
    override val name: String = "delete-account-screen-seen"
    override fun properties() = mapOf<String, AnalyticsParam>()
}
