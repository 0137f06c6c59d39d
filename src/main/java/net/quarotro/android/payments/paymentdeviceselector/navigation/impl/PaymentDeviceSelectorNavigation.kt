/*
 * Implements SubscriptionsState through injected navigation functions and holds no NavController
 * itself. Opening the selector renders the start route from the config, result key and origin.
 * Picking a device pops back to the start route, stores the device id under the result key in the
 * saved state of the entry then on top, and dispatches it through the result sink.
 * Add-business-account opens the corporate contact entry point tagged with the selector as its
 * source.
 */
package net.quarotro.android.payments.paymentdeviceselector.navigation.impl

import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper.InternalDeepLink
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import unnamed.CorporateRoute
import unnamed.EventSink2
import unnamed.NavNodes3
import androidx.navigation.NavOptionsBuilder
import androidx.lifecycle.SavedStateHandle
import unnamed.PaymentDeviceSelectorConfig
import unnamed.PaymentRouteBuilder
import unnamed.SubscriptionsState
import unnamed.pairOf

class PaymentDeviceSelectorNavigation(
    private val nodes: NavNodes3,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val navResultsSetter: EventSink2,
    private val getCurrentSaveStateHandle: () -> SavedStateHandle?
) : SubscriptionsState {
    /**
     * Returns the same nodes on every read.
     */
    override val uiState: NavNodes3
        get() = nodes

    // Go back to the start of the flow
    override fun dismissEntireFlow() =
        popBackStackTo(nodes.start, true)

    // Open the corporate flow for adding a business account
    override fun navigateToAddBusinessAccount() =
        navigateTo(
            with(CorporateRoute.CorporateRouteFactory) {
                // The with block brings the factory's buildSourcePath into scope for the entry
                // point route.
                CorporateRoute.ContactRoute.EntryPoint.buildSourcePath(
                    InternalDeepLink.CorporateNavigationSource.PAYMENT_METHOD_SELECTOR.value
                )
            },
            { launchSingleTop = true }
        )

    /**
     * The pop runs first, so the saved-state write targets whichever entry the pop leaves on top,
     * not the screen that made the selection. If no entry is current, the write is skipped but the
     * dispatch still runs. The dispatch key is derived from resultKey via pairOf(null).
     */
    override fun onActionSelected(resultKey: String, deviceId: String) {
        // Leave the selector flow
        dismissEntireFlow()
        // Set result
        getCurrentSaveStateHandle()?.set(resultKey, deviceId)
        // Set return Result in corresponding return key
        navResultsSetter.dispatch(
            key = resultKey.pairOf(null),
            value = deviceId
        )
    }

    // Navigates to the start route with the given arguments
    override fun navigateToPaymentDeviceSelector(
        config: PaymentDeviceSelectorConfig,
        resultKey: String,
        from: PaymentDeviceSelectorFrom
    ) {
        // The result key travels as the route's origin argument. With launchSingleTop, navigating
        // while the start route is already on top reuses that entry instead of stacking a second
        // copy.
        navigateTo(
            nodes.start.render(
                PaymentRouteBuilder(
                    paymentState = config,
                    origin = resultKey,
                    deviceSelector = from
                )
            ),
            { launchSingleTop = true }
        )
    }
}
