/*
 * Analytics event for closing the corporate product package screen. properties() builds an
 * insertion-ordered map with an optional "from" entry and a mandatory flow-version entry, and name
 * returns the fixed event name.
 */
package unnamed

class CorporateProductPackageScreenClosed(
    val from: String?,
    val flowVersion: FlowVariant
) : ConfigSection {

    abstract class FlowVariant(
        override val value: String
    ) : AnalyticsValue {

        data object SimplB2bRegFlow : FlowVariant("simpl-b2b-reg-flow") {
            override fun toString(): String {
                return "SimplB2bRegFlow"
            }
        }

        data object Unknown : FlowVariant("unknown") {
            override fun toString(): String {
                return "Unknown"
            }
        }
    }

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        val from = from
        if (from != null) {
            AnalyticsHelper.putEntry("from", from, map, "from")
        }
        // Added unconditionally after any "from" entry, so the map holds one or two entries in
        // that order.
        map["b2b-reg-flow-version"] = AnalyticsParam.ObjectProperty("b2b-reg-flow-version", flowVersion)
        return map
    }

    override val name: String
        get() = "corporate-product-package-screen-closed"
}
