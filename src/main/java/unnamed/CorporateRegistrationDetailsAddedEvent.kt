/*
 * Defines the analytics event named corporate-registration-details-added, recording an optional
 * origin, three boolean flags and the registration flow version. properties() fills an
 * insertion-ordered map, so "from", when present, comes first.
 */
package unnamed


class CorporateRegistrationDetailsAddedEvent(
    val from: String?,
    val orgNumber: Boolean,
    val orgName: Boolean,
    val emailAdded: Boolean,
    val b2bRegFlowVersion: B2bRegFlowVersion,
) : ConfigSection {
    override val name: String = "corporate-registration-details-added"

    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        // When from is null, no "from" key is added at all; otherwise AnalyticsHelper.putEntry is
        // handed this map to add it.
        from?.let { AnalyticsHelper.putEntry("from", it, this, "from") }

        put("org-number", AnalyticsParam.AnalyticsBooleanProperty("org-number", orgNumber))
        put("org-name", AnalyticsParam.AnalyticsBooleanProperty("org-name", orgName))
        put("email-added", AnalyticsParam.AnalyticsBooleanProperty("email-added", emailAdded))
        put("b2b-reg-flow-version", AnalyticsParam.ObjectProperty("b2b-reg-flow-version", b2bRegFlowVersion))
    }

    /**
     * Each version carries its fixed string value through AnalyticsValue.
     */
    sealed class B2bRegFlowVersion(override val value: String) : AnalyticsValue {
        data object Unknown : B2bRegFlowVersion("unknown")
        data object SimplB2bRegFlow : B2bRegFlowVersion("simpl-b2b-reg-flow")
    }

}
