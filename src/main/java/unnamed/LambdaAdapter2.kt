/*
 * Adapts one stored target into a one-argument function, with kind choosing how target and
 * argument are cast and used. Kind 0 passes the argument as a String to a string callback. Kind 1
 * runs an optional no-argument callback and ignores the argument. Any other kind, negative ones
 * included, treats target as reservations navigation and the argument as a NavGraphBuilder to
 * register screens on.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import net.quarotro.android.reservations.navigation.ReservationsDismissFlowScreen
import net.quarotro.android.reservations.navigation.ReservationsRouteContent

// Runs one of several wrapped lambdas, chosen by kind.
class LambdaAdapter2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        // The casts are unchecked against kind, so pairing a kind with a target or argument of the
        // wrong shape fails at run time rather than being skipped.
        when (kind) {
            0 -> {
                val callback = target as (String) -> Unit
                callback(argument as String)
            }
            1 -> {
                // A null target is allowed here and makes the call do nothing.
                val callback = target as (() -> Unit)?
                if (callback != null) {
                    callback()
                }
            }
            else -> {
                val provider = target as ReservationsNavigation
                val builder = argument as NavGraphBuilder
                // The same target is cast to both navigation types, so it must implement both.
                val controller = provider as ReservationsNavigationInternal
                // The deep link's pattern as DemoListLambda's kind 2 sets it (that class stands in
                // src/outside with its demo list, kind 0).
                val list = listOf(navDeepLink { uriPattern = "quarotro://app/reservations" })
                val routeContent = ReservationsRouteContent(provider)
                val interceptorRoute = controller.routes.deeplinkInterceptorRoute
                // The interceptor route is registered under its contentDescription as the route
                // string, with its children as arguments and the deep link list.
                builder.composable(interceptorRoute.contentDescription, interceptorRoute.children, list) { routeContent(this, it) }
                builder.composableRoute(controller.routes.startRoute, content = ReservationsDismissFlowScreen(provider))
            }
        }
    }
}
