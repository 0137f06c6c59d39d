// flowHost is the extend navigation, unnamed.ActionTarget: onNoDataDismissFlow is its
// onDismiss; the three startFlow references are the members the navigations have, navigationState::onEvent
// (DateTimePickerNavigation), paymentFlow::navigate (UpdateNavigationListener) and timeProvider::refresh
// (GooglePayPaymentSheetNavigator, which opens the sheet).
// FlowHostAction(flowHost, 1), declared nowhere, is the
// merged function object over the flow host whose kind 1 calls its one other action (DeferredAction30 and
// ErrorHandlerCallback kind 1, both in src/outside, call ActionTarget's perform/execute): ActionTarget's onBack. It is
// ErrorHandlerCallback's shape, a Function1 whose value is not read: the durations page hands it to EnsureParkingExists
// as onParkingFinished (DurationOptionsComposable reads it as parkingStateListener), as the start/stop update page
// hands its back there.
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import kotlin.reflect.KFunction
import unnamed.ActionTarget
import unnamed.OngoingParking
import unnamed.PriceBreakdown

/**
 * Callbacks handed to the duration screen of the extend flow.
 */
class ParkByOrderExtendCallbacks(
    flowHost: ActionTarget,
    resultCallback: (PriceBreakdown) -> Unit,
) {
    /**
     * Bound references capture flowHost's paymentFlow, navigationState and timeProvider when this
     * object is built; later reassignments of those members are not seen.
     */
    val noDataDismissFlowRef: KFunction<Unit> = flowHost::onDismiss
    val resultCallback: (PriceBreakdown) -> Unit = resultCallback
    val startTimeChooserRef: KFunction<Unit> = flowHost.navigationState::onEvent
    val extendClickRef: KFunction<Unit> = flowHost.paymentFlow::navigate
    val extendFlowLauncher: (OngoingParking) -> Unit = { flowHost.onBack() }
    val googlePayButtonRef: KFunction<Unit> = flowHost.timeProvider::refresh
}
