/*
 * Analytics event named corporate-account-edit-screen-seen that carries the given origin as a
 * single string property named from.
 */
package unnamed

class CorporateAccountEditScreenSeenEvent(private val from: String) : ConfigSection {
    override val name: String = "corporate-account-edit-screen-seen"
    override fun properties(): Map<String, AnalyticsParam> = linkedMapOf(
            "from" to AnalyticsParam.StringProperty("from", from)
        )
}
