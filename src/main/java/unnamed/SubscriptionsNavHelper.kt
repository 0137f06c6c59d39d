package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation

object SubscriptionsNavHelper {
    const val ZERO = 0

    fun NavGraphBuilder.showPaymentDeviceSelector(
        navigator: TypedNavigator,
        navigation: SubscriptionsState
    ) {
        // Only PaymentDeviceSelectorNavigation supplies the selector's start route and arguments, so any other
        // implementation fails here at graph build time.
        if (navigation is PaymentDeviceSelectorNavigation) {
            composable(
                navigation.uiState.start.contentDescription,
                navigation.uiState.start.children,
                content = PaymentDeviceSelectorContent(navigation, navigator),
            )
        } else {
            error("Use rememberPaymentDeviceSelectorNavigation to create PaymentDeviceSelectorNavigation instance")
        }
    }

}
