/*
 * Builds the analytics event for closing the corporate contact request screen. It carries an
 * optional origin and the registration flow version.
 */
package unnamed

class CorporateContactRequestScreenClosed(
    val from: String?,
    val flowVersion: FlowVersion,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
            // The origin entry is added only when from is non-null, so the map holds one or two
            // entries.
            from?.let { AnalyticsHelper.putEntry("from", it, this, "from") }
            put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", flowVersion))
        }
    override val name: String
        get() = "corporate-contact-request-screen-closed"

    sealed class FlowVersion(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : FlowVersion("simpl-b2b-reg-flow")

        data object Unknown : FlowVersion("unknown")
    }
}
