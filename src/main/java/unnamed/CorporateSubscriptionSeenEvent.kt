/*
 * Builds the analytics event sent when the corporate subscription overview is viewed, carrying up
 * to four optional properties. The event name is fixed, and properties() turns each non-null field
 * into a map entry, so absent values are left out rather than sent empty.
 */
package unnamed

/**
 * Analytics event for tracking when users view the corporate subscription overview page.
 */
class CorporateSubscriptionSeenEvent(
    val packageName: String?,
    val productPackageId: String?,
    val subscription: SubscriptionStatus?,
    val userType: UserType?
) : ConfigSection {

    override val name: String
        get() = "corporate-subscription-overview-seen"

    sealed class SubscriptionStatus(override val value: String) : AnalyticsValue {
        data object Active : SubscriptionStatus(value = "active")
        data object Inactive : SubscriptionStatus(value = "inactive")
    }

    sealed class UserType(override val value: String) : AnalyticsValue {
        data object Admin : UserType(value = "admin")
        data object Employee : UserType(value = "employee")
    }

    /**
     * Yields a map with zero to four entries; for example, with only userType = Admin set, the map
     * holds just the user-type object property.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            packageName?.let {
                AnalyticsHelper.putEntry("package-name", it, this, "package-name")
            }
            productPackageId?.let {
                AnalyticsHelper.putEntry("product-package-id", it, this, "product-package-id")
            }
            subscription?.let {
                put("subscription", AnalyticsParam.ObjectProperty("subscription", it))
            }
            userType?.let {
                put("user-type", AnalyticsParam.ObjectProperty("user-type", it))
            }
        }
    }
}
