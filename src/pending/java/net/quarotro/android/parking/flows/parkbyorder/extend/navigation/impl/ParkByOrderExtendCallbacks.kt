// pbo19 (session 22 wave 34): WAITS FOR FlowHostAction (declared nowhere: a merged function object over the flow host
// with selector 1) and its graph (ParkByOrderExtendNavGraph.kt). flowHost is the extend navigation, unnamed.ActionTarget:
// onNoDataDismissFlow is its onDismiss; the three startFlow references are the members the navigations have,
// navigationState::onEvent (DateTimePickerNavigation), paymentFlow::navigate (UpdateNavigationListener) and
// timeProvider::refresh (GooglePayPaymentSheetNavigator, which opens the sheet).
package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import kotlin.reflect.KFunction
import unnamed.FlowHostAction
import unnamed.LongValueListener2
import unnamed.PriceBreakdown

/**
 * Callbacks handed to the duration screen of the extend flow.
 */
class ParkByOrderExtendCallbacks(
    flowHost: LongValueListener2,
    resultCallback: (PriceBreakdown) -> Unit,
) {
    /**
     * Bound references capture flowHost's paymentFlow, navigationState and timeProvider when this
     * object is built; later reassignments of those members are not seen.
     */
    val noDataDismissFlowRef: KFunction<Unit> = flowHost::onNoDataDismissFlow
    val resultCallback: (PriceBreakdown) -> Unit = resultCallback
    val startTimeChooserRef: KFunction<Unit> = flowHost.navigationState::startFlow
    val extendClickRef: KFunction<Unit> = flowHost.paymentFlow::startFlow
    val extendFlowLauncher: FlowHostAction = FlowHostAction(flowHost, 1)
    val googlePayButtonRef: KFunction<Unit> = flowHost.timeProvider::startFlow
}
