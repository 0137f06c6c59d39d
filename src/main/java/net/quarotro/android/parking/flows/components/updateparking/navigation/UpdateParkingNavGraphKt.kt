/*
 * Registers the update-parking flow as a nested navigation graph that starts at the popup dialog,
 * with every route taken from the host's uiState nodes. Screens in the graph reach the host
 * through shared callbacks and through its content, actions and effects. One host object therefore
 * drives the popup, the error page, the time-adjusted warning sheet and the Swish screens.
 */
package net.quarotro.android.parking.flows.components.updateparking.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.showErrorPage
import net.quarotro.android.parking.flows.components.swishsupport.navigation.swishPaymentScreen
import net.quarotro.android.parking.flows.components.swishsupport.swishisnotinstalled.showSwishIsNotInstalled
import net.quarotro.android.parking.flows.components.updateparking.ui.UpdateParkingPopupContent
import unnamed.UpdateNavigationListener
import unnamed.UpdateParkingHost
import unnamed.bottomSheet
import unnamed.updateParkingTimeAdjustedWarningSheet

fun NavGraphBuilder.updateParkingAction(
    navigation: UpdateNavigationListener,
    onUpdated: () -> Unit,
) {
    // Fails fast with IllegalStateException when the listener did not come from
    // rememberUpdateParkingNavigation, since every later step uses UpdateParkingHost members.
    check(navigation is UpdateParkingHost) {
        "use rememberUpdateParkingNavigation to create the navigation object"
    }
    val navigation = navigation.let { it as UpdateParkingHost }

    navigation(
        startDestination = navigation.uiState.popupRoute.contentDescription,
        route = navigation.uiState.root.contentDescription,
    ) {
        // Created once for each graph build and shared by the popup; onUpdated is passed on as the
        // dismiss callback.
        val callbacks = UpdateParkingActionCallbacks(navigation as UpdateNavigationListener, onUpdated)

        dialog(
            route = navigation.uiState.popupRoute.contentDescription,
            arguments = navigation.uiState.popupRoute.children,
        ) {
            UpdateParkingPopupContent(navigation.content, callbacks, navigation)(it)
        }

        // Closing the error page pops the whole flow, including its root.
        showErrorPage(navigation.actions) { navigation.dismissEntireFlow() }

        composable(
            route = navigation.uiState.errorRoute.contentDescription,
            arguments = navigation.uiState.errorRoute.children,
        ) {
        }

        val onDismiss = navigation::dismissEntireFlow
        val dismissProvider = UpdateParkingDismissProvider(navigation as UpdateNavigationListener)
        bottomSheet(navigation.uiState.timeAdjustedRoute, updateParkingTimeAdjustedWarningSheet(dismissProvider, onDismiss))

        swishPaymentScreen(navigation.effects)

        showSwishIsNotInstalled(navigation.uiState.swishNotInstalledRoute, null)
    }
}
