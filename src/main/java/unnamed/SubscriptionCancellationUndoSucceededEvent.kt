/*
 * Describes the subscription-cancellation-undo-succeeded event and exposes the package name,
 * package id and trial flag as three typed analytics properties.
 */
package unnamed

class SubscriptionCancellationUndoSucceededEvent(
    val packageName: String,
    val packageId: Long,
    val trial: Boolean
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // Each call builds a new mutable map, and each entry's key equals the name the property
        // itself is given.
        return mutableMapOf<String, AnalyticsParam>().apply {
            ("subscription-product-package-name" to AnalyticsParam.StringProperty(
                "subscription-product-package-name",
                packageName
            )).also { put(it.first, it.second) }
            ("subscription-product-package-id" to AnalyticsParam.LongProperty(
                "subscription-product-package-id",
                packageId
            )).also { put(it.first, it.second) }
            ("trial" to AnalyticsParam.AnalyticsBooleanProperty("trial", trial)).also { put(it.first, it.second) }
        }
    }

    override val name: String = "subscription-cancellation-undo-succeeded"
}
