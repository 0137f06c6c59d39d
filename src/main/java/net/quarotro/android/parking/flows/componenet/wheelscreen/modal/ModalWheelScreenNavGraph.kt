package net.quarotro.android.parking.flows.componenet.wheelscreen.modal

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import unnamed.ModalInputProviderRoute
import unnamed.ModalWheelScreenHost
import unnamed.ModalWheelScreenNavigation

/**
 * Registers the modal wheel screen as a nested graph under the navigation's start route (the one
 * awaitWheelResult navigates to), opening on the wheel page; the end-time picker, whose route is
 * suffixed to the same start route, is registered in it too.
 */
fun NavGraphBuilder.modalWheelScreen(
    navigation: ModalWheelScreenNavigation,
    onAreaInformation: (Long) -> Unit,
    getModalInputProvider: ModalInputProviderRoute,
) {
    // Only the host knows the routes, so any other navigation cannot be placed in a graph.
    if (navigation !is ModalWheelScreenHost) {
        throw IllegalStateException("use rememberModalWheelScreenNavigation to create ModalWheelScreenNavigation")
    }
    navigation(
        startDestination = navigation.nodes.wheelScreenPage.contentDescription,
        route = navigation.nodes.start.contentDescription,
        builder = WheelScreenNavigationBuilder(navigation, onAreaInformation, getModalInputProvider),
    )
}
