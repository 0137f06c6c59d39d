/*
 * Builds the Swish payment navigation for a composable: the waiting and finalizing navigations are
 * made from the same seed route and nav controller, then joined with a new SwishPaymentHandler
 * into one remembered object.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.rememberSwishFinalizeNavigation
import net.quarotro.android.parking.flows.components.swishsupport.navigation.SwishPaymentHandler
import net.quarotro.android.parking.flows.components.swishsupport.navigation.SwishPaymentNavigation
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.rememberSwishWaitNavigation

@Composable
fun rememberSwishPaymentNavigation(navController: NavController, seedRoute: TextProvider2): SwishPaymentNavigation {
  val waitNavigation = rememberSwishWaitNavigation(seedRoute, navController)
  val finalizeNavigation = rememberSwishFinalizeNavigation(seedRoute, navController)

  // Keyed on the route and both child navigations, so recompositions reuse the same object (and
  // its handler) until any of the three changes.
  val swishPayNavigator = remember(seedRoute, waitNavigation, finalizeNavigation) {
    SwishPaymentNavigation(SwishPaymentHandler(), waitNavigation, finalizeNavigation)
  }
  return swishPayNavigator
}
