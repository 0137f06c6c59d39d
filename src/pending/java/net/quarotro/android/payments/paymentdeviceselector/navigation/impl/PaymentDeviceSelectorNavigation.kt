package net.quarotro.android.payments.paymentdeviceselector.navigation.impl

import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper.InternalDeepLink
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import unnamed.CorporateRoute
import unnamed.EventSink
import unnamed.NavNodes
import unnamed.NavigationBuilderAction
import androidx.navigation.NavOptionsBuilder
import unnamed.ParkingFlowCallbacks2
import unnamed.PaymentDeviceSelectorConfig
import unnamed.PaymentRouteBuilder
import unnamed.SavedStateHolder
import unnamed.SubscriptionsState
import unnamed.pairOf

/**
 * Holds no NavController itself. All navigation goes through the injected functions, so it can be
 * built around any back stack.
 */
class PaymentDeviceSelectorNavigation(
    private val nodes: NavNodes,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val navResultsSetter: EventSink,
    private val getCurrentSaveStateHandle: () -> SavedStateHolder?
) : SubscriptionsState, ParkingFlowCallbacks2 {
    /**
     * Returns the nodes given at construction, unchanged for this object's lifetime.
     */
    override val uiState: NavNodes
        get() = nodes

    // Go back to the start of the flow
    override fun dismissEntireFlow() =
        popBackStackTo(nodes.start, true)

    // Open the corporate flow for adding a business account
    override fun navigateToAddBusinessAccount() =
        navigateTo(
            CorporateRoute.buildSourcePath(
                CorporateRoute.Destination.RegistrationRoute,
                InternalDeepLink.CorporateNavigationSource.PAYMENT_METHOD_SELECTOR.value
            ),
            NavigationBuilderAction(0)
        )

    /**
     * The flow is popped first, so the state handle is looked up only after the pop. If no handle
     * is found, the device id is still dispatched as an event under the same resultKey.
     */
    override fun onActionSelected(resultKey: String, deviceId: String) {
        // Leave the selector flow
        dismissEntireFlow()
        // Set result
        getCurrentSaveStateHandle()?.set(deviceId, resultKey)
        // Set return Result in corresponding return key
        navResultsSetter.dispatch(
            key = resultKey.pairOf(null),
            result = deviceId
        )
    }

    // Navigates to the start route with the given arguments
    override fun navigateToPaymentDeviceSelector(
        config: PaymentDeviceSelectorConfig,
        resultKey: String,
        from: PaymentDeviceSelectorFrom
    ) {
        // The result key travels as a route argument alongside config and from, so the selector
        // knows which key to answer on.
        navigateTo(
            nodes.start.render(
                PaymentRouteBuilder(
                    config = config,
                    resultKeyArgValue = resultKey,
                    from = from
                )
            ),
            NavigationBuilderAction(0)
        )
    }
}
