/*
 * Acts as a function value that registers the wheel screen and its end-time picker on a
 * NavGraphBuilder. The wheel route is added at the host's wheelScreenPage node, and cancelling it
 * finishes the pending wheel result. The picker's timeline route is then added as a composable
 * that renders the picker content.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.modal

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerContent
import unnamed.ModalWheelScreenHost
import unnamed.ModalInputProviderRoute
import unnamed.ModalWheelScreenNavigation
import unnamed.SessionController
import unnamed.WheelScreenResultCallback
import unnamed.addWheelScreenRoute

public class WheelScreenNavigationBuilder(
    val wheelScreen: ModalWheelScreenNavigation,
    val onAreaInformation: (Long) -> Unit,
    val contentProvider: ModalInputProviderRoute
) : (NavGraphBuilder) -> Unit {

    override operator fun invoke(navigation: NavGraphBuilder) {
        // Throws ClassCastException if the navigation passed in is not also a host, before
        // anything is registered.
        val host = wheelScreen as ModalWheelScreenHost
        navigation.addWheelScreenRoute(
            host.nodes.wheelScreenPage,
            host::finishWithCancelledAsResult,
            WheelScreenResultCallback(wheelScreen, onAreaInformation),
            ModalWheelInputProvider(this.wheelScreen, this.contentProvider),
            null
        )
        val endTimePickerNavigation = host.endTimePickerNavigation
        // Only the picker's session side exposes a route to register, so any other
        // implementation cannot be placed in this graph.
        if (endTimePickerNavigation is SessionController) {
            val route = endTimePickerNavigation.getTimeline()
            // The route's contentDescription is passed as the destination route string and its
            // children as the destination's arguments.
            navigation.composable(route.contentDescription, route.children) { entry ->
                ModalDateTimePickerContent(endTimePickerNavigation)(entry)
            }
        } else {
            // Thrown after the wheel route has already been added to the builder, so the graph is
            // left partly built.
            throw IllegalStateException("Navigation must be an instance of ModalDateTimePickerNavigationInternal")
        }
    }
}
