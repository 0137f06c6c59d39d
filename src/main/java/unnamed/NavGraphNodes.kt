/*
 * Derives two navigation routes from a start route and gives the three routes value semantics.
 * Both routes are built once, at construction, through createSuffixedRouteDefaults.
 * expenseManagement declares the billing-account-id argument key, while the deeplink route
 * declares none.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavGraphNodes(val start: NavRouteImpl) {
    val expenseManagement: NavRouteImpl =
        start.createSuffixedRouteDefaults("expenseManagement", listOf(BillingAccountArgs.billingAccountIdKey))

    val deeplinkExpenseManagement: NavRouteImpl =
        start.createSuffixedRouteDefaults("deeplinkExpenseManagement")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NavGraphNodes &&
            start == other.start &&
            expenseManagement == other.expenseManagement &&
            deeplinkExpenseManagement == other.deeplinkExpenseManagement
    }

    /**
     * Uses a 31-multiplier fold over the same three fields that equals compares, so equal
     * instances hash alike. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        return (start.hashCode() * 31 + expenseManagement.hashCode()) * 31 + deeplinkExpenseManagement.hashCode()
    }

    override fun toString(): String {
        return "Nodes(start=$start, expenseManagement=$expenseManagement, " +
            "deeplinkExpenseManagement=$deeplinkExpenseManagement)"
    }
}
