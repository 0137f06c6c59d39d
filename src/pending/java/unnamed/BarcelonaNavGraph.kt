@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.barcelona.navigation.BarcelonaChildChoiceParkingContent
import net.quarotro.android.parking.flows.barcelona.navigation.BarcelonaChildChoiceParkingNavigator

/**
 * Registers the Barcelona child-choice parking screen as a composable destination on the builder
 * it is given.
 */
class BarcelonaNavGraph(
    val navigation: BarcelonaChildChoiceParkingNavigator,
    val dependencies: BarcelonaMvvmNavigationDependencies,
    val callbacks: BarcelonaFlowCallbacks,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val graph = p1 as NavigationGraphBuilder
        // The cast requires this concrete navigator implementation; any other type throws
        // ClassCastException.
        val route: NavRouteImpl = (navigation as BarcelonaChildChoiceParkingNavigatorImpl).routes().route
        val content = BarcelonaChildChoiceParkingContent(navigation, dependencies, callbacks)
        // The 62 bitmask tells the call to use defaults for the five null arguments.
        NavigationGraphDestinations.composable(
            graph,
            route,
            null,
            null,
            null,
            null,
            null,
            composableLambdaInstance(1259642826, true, content),
            62,
        )
        return Unit
    }
}
