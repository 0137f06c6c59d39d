package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.navigation.NavGraphBuilder

/**
 * Returns false when `i` is absent and true when the parent or the parent's `i` is missing;
 * otherwise `H.b` decides.
 */
object SubscriptionsNavHelper {
    const val ZERO = 0

    fun LayoutNode.isRelayoutBoundary(): Boolean {
        if (i == null) return false
        val parent = M()
        if (parent?.i == null) return true
        return H.b
    }

    fun NavGraphBuilder.showPaymentDeviceSelector(
        navigator: TypedNavigator,
        navigation: SubscriptionsListNavController
    ) {
        // Only ParkingFlowCallbacks supplies the phone-numbers route and arguments, so any other
        // implementation fails here at graph build time.
        if (navigation is ParkingFlowCallbacks) {
            AnimatedNavComposables.animatedNavComposable(
                this,
                navigation.phoneNumbersNavController.route,
                navigation.phoneNumbersNavController.arguments,
                null,
                PaymentDeviceSelectorContent(navigation, navigator),
                124
            )
        } else {
            error("Use rememberPaymentDeviceSelectorNavigation to create PaymentDeviceSelectorNavigation instance")
        }
    }

}
