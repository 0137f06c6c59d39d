/*
 * Analytics event for choosing a B2C payment method in corporate reuse. Its properties hold an
 * optional from entry and always the flow version, in insertion order.
 */
package unnamed

class CorporateReuseSelectedEvent(
    val from: String?,
    val flowVersion: RegFlowVersion
) : ConfigSection {
    override val name: String
        get() = "corporate-reuse-b2c-payment-method-selected"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        // A null from adds no entry rather than a null value.
        from?.let {
            AnalyticsHelper.putEntry("from", it, map, "from")
        }
        map["b2b-reg-flow-version"] = AnalyticsParam.ObjectProperty("b2b-reg-flow-version", flowVersion)
        return map
    }

    sealed class RegFlowVersion(override val value: String) : AnalyticsValue {

        data object SimplB2bRegFlow : RegFlowVersion("simpl-b2b-reg-flow")
        data object Unknown : RegFlowVersion("unknown")
    }
}
