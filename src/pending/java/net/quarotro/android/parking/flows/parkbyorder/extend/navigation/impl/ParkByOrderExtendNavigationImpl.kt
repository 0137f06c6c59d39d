package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import unnamed.CommonViewModelProvider
import unnamed.DateTimePickerNavigator
import unnamed.GooglePaySheetNavigation
import androidx.navigation.NavOptionsBuilder
import unnamed.ParkByOrderExtendActions
import unnamed.ParkByOrderExtendNavigation
import unnamed.ParkByOrderExtendNodes
import unnamed.PaymentDeviceSelectorNavigation
import unnamed.StartTimeArgs
import unnamed.TimedSession
import unnamed.UpdateNavigationListener

/**
 * Routes the extend flow: start time, then payment device, then the next route, all through the
 * shared TimedSession.
 */
class ParkByOrderExtendNavigationImpl(
    override val nodes: ParkByOrderExtendNodes,
    override val updateParkingNavigation: UpdateNavigationListener,
    override val dateTimePickerNavigation: DateTimePickerNavigator,
    override val googlePayPaymentSheetNavigation: GooglePaySheetNavigation,
    override val getCommonViewModel: CommonViewModelProvider,
    private val paymentDeviceSelectorNavigation: PaymentDeviceSelectorNavigation,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    internal val router: TimedSession
) : ParkByOrderExtendNavigation, ParkByOrderExtendActions {
    // Stores the start time, then continues with a preselected payment device,
    // opens the payment device selector, or goes straight to the next route.
    override fun onLongValue(value: Long) {
        // Stored first so every branch below, including the selector result arriving later,
        // renders the next route with this start time.
        router.setStartTime(value)
        val message = router.message
        // A preset device skips the selector; it goes through the same path as a selector result.
        if (message != null) {
            onPaymentDeviceSelected(message)
            return
        }
        val source = router.source
        // The selector is shown only when a source exists; its result comes back via the result
        // key registered with navHandleResults.
        if (source != null) {
            paymentDeviceSelectorNavigation.showPaymentDeviceSelector(
                source,
                "parkbyorder_extend_payment_selector_result_key",
                PaymentDeviceSelectorFrom.PARKING_SETUP
            )
            return
        }

        navigateToNextRoute()
    }

    internal fun onPaymentDeviceSelected(selectedPaymentDevice: String) {
        // Clears the stored message before navigating, so a later start time does not reuse this
        // selection.
        router.clearMessage(selectedPaymentDevice)
        navigateToNextRoute()
    }

    override fun popBackStack() {
        // Passing true also removes the flow's own route, leaving the whole extend flow.
        popBackStackTo(nodes.route, true)
    }

    override fun onBack() {
        popBackStack()
    }

    internal fun navigateToNextRoute() {
        // The route carries the start time set in onLongValue; navigation options are left at
        // their defaults.
        navigateTo(nodes.route.render(StartTimeArgs(router.startTime))) { }
    }
}
