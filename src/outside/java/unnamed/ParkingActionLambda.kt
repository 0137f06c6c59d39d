/*
 * Runs one of two actions, chosen by kind, on a single argument, and casts context and callback
 * for that action. Kind 0 registers the local notification primer destination on a navigation
 * graph builder under the navigator's route. Any other kind stops the beacon scanner service and
 * then passes the stopped parking to the stop handler. The file-level opt-in allows a composable
 * lambda instance to be built directly for the destination content. Both branches return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService
import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.LocalNotificationPrimerComposable
import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.LocalNotificationPrimerNavigator
import androidx.navigation.NavGraphBuilder

class ParkingActionLambda(val kind: Int, val context: Any?, val callback: Function<*>) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val navigator = context as LocalNotificationPrimerNavigator
                val navigatorRef = callback as NavigatorRef
                val graphBuilder = p1 as NavGraphBuilder
                // The destination is registered under the route taken from the navigator's own
                // nodes.
                val route: NavRouteImpl = navigator.nodes.route
                val content = LocalNotificationPrimerComposable(navigator, navigatorRef)
                NavGraphBuilderExtensions.composable(
                    graphBuilder,
                    route,
                    content = composableLambdaInstance(-944399628, true, content)
                )
                Unit
            }
            else -> {
                val androidContext = context as Context
                val onStopParkingClick = callback as ItemSelectedHandler
                val parking = p1 as StoppedParkingSummary

                // Stopping the service before invoking the handler means scanning has already
                // ended when the handler runs; stopService simply returns false if the service is
                // not running.
                androidContext.stopService(Intent(androidContext, BeaconScannerService::class.java))
                onStopParkingClick.invoke(parking)
                Unit
            }
        }
}
