/*
 * An analytics event named subscription-cancellation-undo-tapped that reports the package name,
 * package id and trial flag. Each call to properties builds a new map, and each key matches the
 * name given to its typed parameter.
 */
package unnamed

import java.util.LinkedHashMap

class SubscriptionCancellationUndoTappedEvent(
    val subscriptionProductPackageName: String,
    val subscriptionProductPackageId: Long,
    val trial: Boolean
) : ConfigSection {
    override val name: String
        get() = "subscription-cancellation-undo-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so entries come out as name, id, then trial.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put(
            "subscription-product-package-name",
            AnalyticsParam.StringProperty("subscription-product-package-name", subscriptionProductPackageName)
        )
        map.put(
            "subscription-product-package-id",
            AnalyticsParam.LongProperty("subscription-product-package-id", subscriptionProductPackageId)
        )
        map.put(
            "trial",
            AnalyticsParam.AnalyticsBooleanProperty("trial", trial)
        )
        return map
    }

}
