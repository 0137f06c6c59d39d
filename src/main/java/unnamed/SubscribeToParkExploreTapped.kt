/*
 * Builds the analytics event for tapping subscribe on park explore. It carries the chosen package
 * name, the package id and the trial flag as typed properties.
 */
package unnamed

class SubscribeToParkExploreTapped(
    val selectedPackageName: String,
    val selectedPackageId: Long,
    val trial: Boolean,
) : ConfigSection {
    override val name: String
        get() = "subscribe-to-park-explore-tapped"
    /**
     * Each key repeats the name inside its property, and LinkedHashMap keeps insertion order.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
            put("selected-product-package-name", AnalyticsParam.StringProperty("selected-product-package-name", selectedPackageName))
            put("selected-product-package-id", AnalyticsParam.LongProperty("selected-product-package-id", selectedPackageId))
            put("trial", AnalyticsParam.AnalyticsBooleanProperty("trial", trial))
        }
}
