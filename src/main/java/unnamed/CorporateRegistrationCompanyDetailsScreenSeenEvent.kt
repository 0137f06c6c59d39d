/*
 * Defines the event for the corporate registration company details screen being seen, carrying an
 * optional origin and the registration flow version.
 */
package unnamed

class CorporateRegistrationCompanyDetailsScreenSeenEvent(
    val from: String?,
    val version: FlowVersion
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam>
        {
            return buildMap {
                // The from entry is added only when from is non-null, so a null origin leaves that
                // key out of the map entirely.
                from?.let { put("from", AnalyticsParam.StringProperty("from", it)) }
                put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", version))
            }
        }

    override val name: String
        get() = "corporate-registration-company-details-screen-seen"

    /**
     * This is the value reported as b2b-reg-flow-version; for example, Unknown yields "unknown".
     */
    sealed class FlowVersion(
        override val value: String
    ) : AnalyticsValue {
        data object Unknown : FlowVersion("unknown")
        data object SimplB2bRegFlow : FlowVersion("simpl-b2b-reg-flow")
    }
}
