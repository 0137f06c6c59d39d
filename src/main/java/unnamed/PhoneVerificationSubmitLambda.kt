/*
 * Ends phone verification by popping the subscriptions navigation with a completion result keyed
 * by the package id read from the back stack entry.
 */
package unnamed

import net.quarotro.android.subscriptions.navigation.NavigationArgs
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigationActions
import androidx.navigation.NavBackStackEntry

class PhoneVerificationSubmitLambda(
    val navigation: SubscriptionsNavigation,
    val resultId: NavBackStackEntry
) : Function4<Boolean, String, String, Function1<*, *>, Unit> {
    /**
     * All four arguments are ignored, and the cast throws ClassCastException when navigation does
     * not implement SubscriptionsNavigationActions.
     */
    override fun invoke(p1: Boolean, p2: String, p3: String, p4: Function1<*, *>) {
        val key = with(NavigationArgs) { resultId.readPackageId() }
        val action = SubscriptionsNavigation.SubscriptionNavigationResult.PhoneNumberValidationCompleted(key)
        (navigation as SubscriptionsNavigationActions).popWithResult(action)
    }
}
