/*
 * Describes an analytics event for a successful subscription switch, reporting package name,
 * package id, trial flag and, when known, where the switch came from.
 */
package unnamed

class SubscriptionSwitchSucceededEvent(
    val packageId: Long,
    val packageName: String,
    val isTrial: Boolean,
    val from: String?,
) : ConfigSection {
    override val name: String = "subscription-switch-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["subscription-product-package-name"] =
            AnalyticsParam.StringProperty("subscription-product-package-name", this.packageName)
        map["subscription-product-package-id"] =
            AnalyticsParam.LongProperty("subscription-product-package-id", this.packageId)
        map["trial"] = AnalyticsParam.AnalyticsBooleanProperty("trial", this.isTrial)
        // The from entry is only added when from is non-null, so a null value leaves the key out
        // of the map.
        val value = this.from
        if (value != null) {
            AnalyticsHelper.putEntry("from", value, map, "from")
        }
        return map
    }
}
