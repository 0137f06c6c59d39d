/*
 * Implements the flow's host. It records each request, picks a destination, and sends every
 * navigation through the injected navigateTo and popBackStackTo lambdas with one shared
 * NavOptionsCallback. Error pages and Swish payments are handed to their own navigators, and the
 * view model comes from the composable supplied by the factory.
 */
package net.quarotro.android.parking.flows.components.updateparking.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageNavigator
import net.quarotro.android.parking.flows.components.swishsupport.navigation.PaymentResult
import net.quarotro.android.parking.flows.components.swishsupport.navigation.SwishPaymentNavigation
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel
import unnamed.NavOptionsCallback
import unnamed.PaymentMessages
import unnamed.UpdateNavigationListener
import unnamed.UpdateParkingHolder
import unnamed.UpdateParkingHost
import unnamed.UpdateParkingNodes
import unnamed.isSwishInstalled
import unnamed.renderDefault

class UpdateParkingNavigationImpl internal constructor(
    private val nodes: UpdateParkingNodes,
    private val errorPageNavigation: ErrorPageNavigator,
    private val swishPaymentNavigation: SwishPaymentNavigation,
    private val requestDataStorage: UpdateParkingHolder,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val commonViewModel: @Composable () -> UpdateParkingViewModel,
    private val context: Context,
) : UpdateNavigationListener, UpdateParkingHost {
    /**
     * Built with this instance and passed to every navigateTo, error-page and Swish call, so they
     * all share the same nav options.
     */
    private val callbacks = NavOptionsCallback(this)

    override val uiState: UpdateParkingNodes get() = nodes

    override fun dismissEntireFlow() {
        // The inclusive pop also removes the root entry, leaving the screen that was below the
        // flow.
        popBackStackTo(nodes.root, true)
    }

    override fun navigate(request: UpdateParkingRequest) {
        // Stored before navigating, so the request is already in storage when the destination
        // opens.
        requestDataStorage.navigation = request
        navigateTo(
            when {
                // Swish payments need the Swish app; without it the user is sent to the "not installed" page
                request is UpdateParkingRequest.EpicUpdateParkingRequest &&
                    request.accountPaymentType == PaymentType.SWISH && !context.isSwishInstalled() -> {
                    nodes.swishNotInstalledRoute
                }

                else -> {
                    nodes.popupRoute
                }
            }.renderDefault(),
            callbacks,
        )
    }

    /**
     * Returns the factory's lambda, so callers must invoke it during composition to get the view
     * model scoped to the root entry.
     */
    override val content: @Composable () -> UpdateParkingViewModel get() = commonViewModel

    override val actions: ErrorPageNavigator get() = errorPageNavigation
    override val effects: SwishPaymentNavigation get() = swishPaymentNavigation

    override suspend fun handleIntent(intent: PaymentMessages): PaymentResult {
        // Suspends until the Swish navigator returns a PaymentResult for this intent.
        return swishPaymentNavigation.processSwishPayment(intent, callbacks)
    }

    override fun navigateToParkingUpdatedWithTimeAdjustedWarning() {
        navigateTo(nodes.timeAdjustedRoute.renderDefault(), callbacks)
    }

    override fun navigateToErrorPage(title: String, message: String) {
        errorPageNavigation.submit(title, message, callbacks)
    }
}
