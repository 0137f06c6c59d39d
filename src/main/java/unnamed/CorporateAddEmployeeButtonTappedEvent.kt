/*
 * Describes one analytics event named corporate-add-employee-button-tapped. properties() turns the
 * constructor values into a map of typed params keyed by the constants in Key, and RegFlowVersion
 * supplies the string value for the flow-version param.
 */
package unnamed

class CorporateAddEmployeeButtonTappedEvent(
    val fromSource: String?,
    val subscriptionFee: String,
    val packageName: String,
    val packageId: Long,
    val regFlowVersion: RegFlowVersion,
) : ConfigSection {
    /**
     * Each flow version carries a fixed string value, exposed through AnalyticsValue and stored as
     * an object property under B2B_REG_FLOW_VERSION.
     */
    sealed class RegFlowVersion(override val value: String) : AnalyticsValue {
        data object SimplB2bRegFlow : RegFlowVersion("simpl-b2b-reg-flow")

        data object Unknown : RegFlowVersion("unknown")
    }

    override val name = "corporate-add-employee-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            // A null fromSource leaves the "from" key out of the map entirely rather than storing
            // an empty value; the other four keys are always present.
            fromSource?.let { from ->
                put("from", AnalyticsParam.StringProperty("from", from))
            }
            put(Key.SUBSCRIPTION_FEE, AnalyticsParam.StringProperty(Key.SUBSCRIPTION_FEE, subscriptionFee))
            put(Key.PACKAGE_NAME, AnalyticsParam.StringProperty(Key.PACKAGE_NAME, packageName))
            put(Key.PACKAGE_ID, AnalyticsParam.LongProperty(Key.PACKAGE_ID, packageId))
            put(Key.B2B_REG_FLOW_VERSION, AnalyticsParam.ObjectProperty(Key.B2B_REG_FLOW_VERSION, regFlowVersion))
        }
    }

    internal object Key {
        const val SUBSCRIPTION_FEE = "corporate-product-package-subscription-fee"
        const val PACKAGE_NAME = "corporate-product-package-name"
        const val PACKAGE_ID = "corporate-product-package-id"
        const val B2B_REG_FLOW_VERSION = "b2b-reg-flow-version"
    }
}
