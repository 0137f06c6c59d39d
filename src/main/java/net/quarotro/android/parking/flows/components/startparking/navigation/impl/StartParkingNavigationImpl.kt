/*
 * Drives navigation for the start-parking flow. onEvent notifies the ongoing-parking handler,
 * stores the request in requestDataStorage, and then opens either the start popup or the
 * Swish-not-installed screen. The other methods open further routes from nodes, or pop back to its
 * start route, through the injected navigateTo and popBackStackTo lambdas. Every route navigation
 * goes through navigateToRoute, so each one carries the same callbacks as its options block, and
 * the error page receives them too.
 */
package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import android.content.Context
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageNavigator
import net.quarotro.android.parking.flows.components.swishsupport.navigation.SwishPaymentNavigation
import unnamed.EventListener4
import unnamed.NavigationConfigurer2
import unnamed.OngoingParkingStarterHolder
import unnamed.OptionalFlowHolder
import unnamed.ParkingRequest
import unnamed.PopupRoutes
import unnamed.PriceRange
import unnamed.TextProvider2
import unnamed.TimeHolder
import androidx.navigation.NavOptionsBuilder
import unnamed.isSwishInstalled
import unnamed.renderDefault

class StartParkingNavigationImpl(
    val nodes: PopupRoutes,
    val errorPagerNavigation: ErrorPageNavigator,
    val swishPaymentNavigation: SwishPaymentNavigation,
    val requestDataStorage: OptionalFlowHolder,
    val localParkerDataStore: TimeHolder,
    val ongoingParkingServiceHandler: OngoingParkingStarterHolder,
    val startedParkingIdDataStorage: PriceRange,
    val commonViewModel: @Composable () -> StartParkingViewModel,
    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    val popBackStackTo: (TextProvider2, Boolean) -> Unit,
    val context: Context
) : EventListener4 {

    /**
     * Built once from this instance and reused as the NavOptionsBuilder block for every route
     * navigation and for the error page.
     */
    val callbacks = NavigationConfigurer2(this)

    /**
     * Stores the request before navigating, so the popup screen can read it from
     * requestDataStorage.
     */
    override fun onEvent(request: ParkingRequest) {
        ongoingParkingServiceHandler.onBeforeParkingStart(request)
        // The request is kept on both branches below, including the Swish-not-installed one.
        requestDataStorage.flowRef = request
        // Only a Swish account without the Swish app installed is diverted; any other payment
        // type, or Swish with the app present, opens the start popup.
        if (request.accountPaymentType == PaymentType.SWISH && !context.isSwishInstalled()) {
            navigateToRoute(nodes.swishIsNotInstalled.renderDefault())
        } else {
            navigateToRoute(nodes.startParkingPopup.renderDefault())
        }
    }

    fun navigateToRoute(route: String) {
        navigateTo(route, callbacks)
    }

    /**
     * Opens the start-parking popup again for the stored request (after a local-parker choice).
     */
    fun restartFlow() {
        navigateToRoute(nodes.startParkingPopup.renderDefault())
    }

    fun navigateToLocalParkerSubscriptionRequired() {
        navigateToRoute(nodes.localParkerSubscriptionRequired.renderDefault())
    }

    /**
     * The package id is kept in localParkerDataStore, where submitWithPackage reads it.
     */
    fun navigateToLocalParkerInitialChoice(packageId: Long?) {
        localParkerDataStore.amount = packageId
        navigateToRoute(nodes.localParkerInitialChoice.renderDefault())
    }

    fun dismissEntireFlow() {
        popBackStackTo(nodes.startRoute, true)
    }

    fun onError(errorCode: Long, title: String, message: String) {
        // Only this exact code is matched; every other code, including zero or negative ones,
        // falls through to the generic error page with the given title and message.
        if (errorCode == 9000014L) {
            // This error code has its own screen instead of the generic error page
            navigateToRoute(nodes.rivertyError.renderDefault())
        } else {
            errorPagerNavigation.submit(title, message, callbacks)
        }
    }
}
