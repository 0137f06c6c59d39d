/*
 * Analytics event named delete-account-failed that sends no properties.
 */
package unnamed


class DeleteAccountFailedEvent : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String
        get() = "delete-account-failed"
}
