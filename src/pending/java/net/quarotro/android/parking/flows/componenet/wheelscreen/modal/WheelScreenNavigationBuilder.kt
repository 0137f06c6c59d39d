package net.quarotro.android.parking.flows.componenet.wheelscreen.modal

import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerContent
import unnamed.ModalDateTimePickerNavigationInternal
import unnamed.ModalInputProviderRoute
import unnamed.ModalWheelScreenHost
import unnamed.ModalWheelScreenNavigation
import unnamed.RouteGraphBuilder
import unnamed.WheelScreenResultCallback
import unnamed.addWheelScreenRoute
import unnamed.composableDestination

public class WheelScreenNavigationBuilder(
    val wheelScreen: ModalWheelScreenNavigation,
    val onResult: (WheelScreenResult) -> Unit,
    val contentProvider: ModalInputProviderRoute
) : (RouteGraphBuilder) -> Unit {

    /**
     * Registers the wheel page and the end-time picker page in one graph; both must exist before
     * awaitWheelResult navigates to the start node.
     */
    override operator fun invoke(navigation: RouteGraphBuilder) {
        // Throws ClassCastException if the wheel screen navigation is not also a host.
        val host = wheelScreen as ModalWheelScreenHost
        addWheelScreenRoute(
            navigation,
            host.nodes.wheelScreenPage,
            host::finishWithCancelledAsResult,
            WheelScreenResultCallback(0, wheelScreen, onResult),
            ModalWheelInputProvider(this.wheelScreen, this.contentProvider),
            null
        )
        val endTimePickerNavigation = host.endTimePickerNavigation
        // Only the internal picker navigation exposes a route to register, so any other
        // implementation cannot be placed in this graph.
        if (endTimePickerNavigation is ModalDateTimePickerNavigationInternal) {
            val route = endTimePickerNavigation.route
            composableDestination(navigation, route) {
                ModalDateTimePickerContent(endTimePickerNavigation)
            }
        } else {
            // Failing here surfaces a mismatched picker at graph construction rather than on first
            // navigation.
            throw IllegalStateException("Navigation must be an instance of ModalDateTimePickerNavigationInternal")
        }
    }
}
