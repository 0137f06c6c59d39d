/*
 * Analytics event subscription-cancellation-succeeded whose properties map holds three entries:
 * the package name as a string, the package id as a long and the trial flag as a boolean, each
 * keyed by its own property name.
 */
package unnamed

internal class SubscriptionCancellationSucceededEvent(private val subscriptionProductPackageName: String, internal val subscriptionProductPackageId: Long, private val trial: Boolean) : ConfigSection {
    override val name: String
        get() = "subscription-cancellation-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        val properties = mutableMapOf<String, AnalyticsParam>()
        properties["subscription-product-package-name"] = AnalyticsParam.StringProperty("subscription-product-package-name", subscriptionProductPackageName)
        properties["subscription-product-package-id"] = AnalyticsParam.LongProperty("subscription-product-package-id", subscriptionProductPackageId)
        properties["trial"] = AnalyticsParam.AnalyticsBooleanProperty("trial", trial)
        return properties
    }
}
