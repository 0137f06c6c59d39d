// pbo19 (session 22 wave 34): flowHost is the extend navigation, unnamed.ActionTarget: onNoDataDismissFlow is its
// onDismiss; the three startFlow references are the members the navigations have, navigationState::onEvent
// (DateTimePickerNavigation), paymentFlow::navigate (UpdateNavigationListener) and timeProvider::refresh
// (GooglePayPaymentSheetNavigator, which opens the sheet).
// pbo24 (session 23 wave 36): in the build with those names. FlowHostAction(flowHost, 1), declared nowhere, is the
// merged function object over the flow host whose kind 1 calls its one other action (DeferredAction30 and
// ErrorHandlerCallback kind 1, both pending, call ActionTarget's perform/execute): ActionTarget's onBack, a bound
// reference as the other members are.
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import kotlin.reflect.KFunction
import unnamed.ActionTarget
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
    val extendFlowLauncher: KFunction<Unit> = flowHost::onBack
    val googlePayButtonRef: KFunction<Unit> = flowHost.timeProvider::refresh
}
