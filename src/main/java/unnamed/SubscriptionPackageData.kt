/*
 * Immutable value pairing packageName and packageEpicId with an isFreeTrial flag.
 */
package unnamed

data class SubscriptionPackageData(
    val packageName: String,
    val packageEpicId: Long,
    val isFreeTrial: Boolean,
)
