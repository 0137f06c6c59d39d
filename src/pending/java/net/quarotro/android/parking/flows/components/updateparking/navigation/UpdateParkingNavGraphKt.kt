package net.quarotro.android.parking.flows.components.updateparking.navigation

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageComposables
import net.quarotro.android.parking.flows.components.updateparking.ui.UpdateParkingPopupContent
import unnamed.NavGraphBuilderExtensions.DEFAULT_DIALOG_OPTIONS
import unnamed.NavGraphBuilderExtensions.composable
import unnamed.NavGraphBuilderExtensions.dialog
import unnamed.NavGraphBuilderExtensions.navigation
import unnamed.UpdateNavigationListener
import unnamed.UpdateParkingHost
import unnamed.UpdateParkingTimeAdjustedWarningSheet
import unnamed.observeEffects
import unnamed.showSwishNotInstalled

fun NavGraphBuilder.updateParkingAction(
    navigation: UpdateNavigationListener,
    onUpdated: () -> Unit,
) {
    // Only the host built by rememberUpdateParkingNavigation also implements UpdateParkingHost;
    // any other listener fails here with IllegalStateException.
    check(navigation is UpdateParkingHost) {
        "use rememberUpdateParkingNavigation to create the navigation object"
    }
    val navigation = navigation.let { it as UpdateParkingHost }

    // The nested graph starts at the popup route, so entering the root shows the update popup
    // first.
    navigation(navigation.uiState.root, navigation.uiState.popupRoute) {
        val callbacks = UpdateParkingCallbacks(navigation as UpdateNavigationListener, onUpdated)

        dialog(
            route = navigation.uiState.popupRoute,
            dialogProperties = DEFAULT_DIALOG_OPTIONS,
        ) {
            UpdateParkingPopupContent(navigation.content, callbacks, navigation)
        }

        // Error pages sit inside this graph, and dismissing one pops the whole flow through its
        // root.
        ErrorPageComposables.showErrorPage(this, navigation.actions) { navigation.dismissEntireFlow() }

        composable(navigation.uiState.errorRoute) { _, _ ->
        }

        // Leaving the time-adjusted warning closes the entire flow, not just the sheet.
        val onDismiss = navigation::dismissEntireFlow
        val dismissProvider = UpdateParkingDismissProvider(navigation as UpdateNavigationListener)
        composable(navigation.uiState.timeAdjustedRoute) { _, _ ->
            UpdateParkingTimeAdjustedWarningSheet(
                onDone = onDismiss,
                dismissProvider = dismissProvider,
            )
        }
        observeEffects(navigation.effects)
        // A null second argument is passed for the Swish-not-installed page.
        showSwishNotInstalled(navigation.uiState.swishNotInstalledRoute, null)
    }
}
