/*
 * Closed set of package selections: an initial choice naming the package id to change to, or a
 * single object meaning a subscription is required.
 */
package unnamed

public sealed interface PackageSelection2 {
    public data class InitialChoice(val changeToPackageId: Long) : PackageSelection2

    public object SubscriptionRequired : PackageSelection2 {
        override fun toString(): String {
            return "SubscriptionRequired"
        }
        override fun hashCode(): Int {
            // The constant hash matches equals, which accepts any SubscriptionRequired value.
            return 486514151
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SubscriptionRequired) {
                return false
            }
            return true
        }
    }
}
