/*
 * Analytics event for a tap on managing a subscription. It reports the package name, the package
 * id and whether the subscription is a trial.
 */
package unnamed

class SubscriptionManageTappedEvent(
    val productPackageName: String,
    val productPackageId: Long,
    val trial: Boolean,
) : ConfigSection {

    override val name: String get() = "subscription-manage-tapped"

    /**
     * Each key matches the name inside its param, and each value keeps its own type: string, long
     * or boolean.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = mutableMapOf<String, AnalyticsParam>()
        map["subscription-product-package-name"] =
            AnalyticsParam.StringProperty("subscription-product-package-name", productPackageName)
        map["subscription-product-package-id"] =
            AnalyticsParam.LongProperty("subscription-product-package-id", productPackageId)
        map["trial"] = AnalyticsParam.AnalyticsBooleanProperty("trial", trial)
        return map
    }
}
