/*
 * One function object whose behavior depends on kind, and kind decides how target and the argument
 * are cast. If target or p1 does not match the chosen branch, the cast throws ClassCastException.
 * Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigationActions

class BranchingLambda2(val target: Any, val kind: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val items = target as ItemList
                val scope = p1 as LazyListContentScope
                // Adds one lazy item per list element, with no key, a content type derived from
                // the list, and a composable lambda that renders each item.
                scope.addItems(
                    items.size,
                    null,
                    ItemContentType(items),
                    composableLambdaInstance(802480018, true, ItemContent(items))
                )
                Unit
            }
            // A null id is passed through as is, and the origin is always recorded as map search.
            1 -> {
                (target as ParkingFlowLaunchListener).launch(p1 as Long?, ParkingFlowLauncher.From.MapSearch)
                Unit
            }
            else -> {
                (target as SubscriptionsNavigationActions).navigate(p1 as SubscriptionsNavigation.SubscriptionNavigationResult)
                Unit
            }
        }
    }
}
