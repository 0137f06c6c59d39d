/*
 * Routes the parking-extension flow's navigation events. A chosen long value is first stored on
 * the router, and the flow then settles on a payment device before moving on. If the router
 * already holds a message, that message is used as the selected device. Otherwise, if it has a
 * source, the payment device selector opens under a result key; with neither, the flow navigates
 * directly. A selected device is recorded on the router before the start route is rendered with
 * the router's start time.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import unnamed.ActionTarget
import unnamed.DurationRoutes
import unnamed.EventListener2
import unnamed.OngoingParkingIdArgument
import unnamed.ScreenActions4
import unnamed.TimedSession
import unnamed.UpdateNavigationListener

class ParkByOrderExtendNavigationImpl(
    override val parkingState: DurationRoutes,
    override val paymentFlow: UpdateNavigationListener,
    override val navigationState: EventListener2,
    override val timeProvider: ScreenActions4,
    override val viewModelFactory: @Composable () -> ParkByOrderExtendViewModel,
    private val paymentDeviceSelectorNavigation: PaymentDeviceSelectorNavigation,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    internal val router: TimedSession
) : ActionTarget {
    // Stores the start time, then continues with a preselected payment device,
    // opens the payment device selector, or goes straight to the next route.
    override fun onLongValue(value: Long) {
        router.setStartTime(value)
        // A non-null message skips the selector and is handled as an already chosen device.
        val message = router.message
        if (message != null) {
            onPaymentDeviceSelected(message)
            return
        }
        val source = router.source
        if (source != null) {
            // The selector answers later through the result key, so this returns without
            // navigating, and onPaymentDeviceSelected continues the flow.
            paymentDeviceSelectorNavigation.navigateToPaymentDeviceSelector(
                source,
                "parkbyorder_extend_payment_selector_result_key",
                PaymentDeviceSelectorFrom.PARKING_SETUP
            )
            return
        }

        navigateToNextRoute()
    }

    internal fun onPaymentDeviceSelected(selectedPaymentDevice: String) {
        // Stores the selected device before navigating, so the next route sees it.
        router.onNoteChanged(selectedPaymentDevice)
        navigateToNextRoute()
    }

    override fun onDismiss() {
        popBackStackTo(parkingState.start, true)
    }

    override fun onBack() {
        // Back and dismiss share one exit path.
        onDismiss()
    }

    internal fun navigateToNextRoute() {
        // Binds router.startTime under the ongoing parking id argument. The empty builder adds no
        // navigation options.
        navigateTo(parkingState.start.render { bindLong(OngoingParkingIdArgument.ongoingParkingIdArg, router.startTime) }) { }
    }
}
