package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsScreen
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

/**
 * One function object whose behaviour is picked by kind: 0 registers a route, 1 switches the
 * screen to its verified state, anything else opens checkout.
 * Kind 1 stands in src/outside/java/unnamed/ActionLambda13.2.kt (see its note): while it stands there, nothing may build kind 1.
 */
class ActionLambda13(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects an ActiveSessionsNavImpl target and a NavGraphBuilder argument;
                // other types throw ClassCastException.
                val contract = target as BottomSheetContract
                val builder = p1 as NavGraphBuilder
                val route: NavRouteImpl = contract.getState().sessionsPage
                builder.composable(route.contentDescription, route.children) {
                    ActiveSessionsScreen(contract as ActiveSessionsContentProvider)(this, it)
                }
            }

            else -> {
                (target as SubscriptionsNavigation).openPackageCheckout(p1 as Long, "Registration upsell")
            }
        }
    }
}
