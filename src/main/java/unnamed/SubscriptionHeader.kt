/*
 * Holds the text for a subscription package header; the subtitle, note and badge are optional.
 */
package unnamed

data class SubscriptionPackageHeader(
    val title: String,
    val subtitle: String?,
    val note: String?,
    val badge: String?,
)
