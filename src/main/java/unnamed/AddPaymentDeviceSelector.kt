package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import dagger.hilt.EntryPoints
import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorCallbacks
import net.quarotro.android.payments.paymentdeviceselector.ui.PaymentDeviceSelectorScreen

/**
 * Registers the payment device selector's page on its start route (the route its navigation opens with the selector's
 * arguments). The page's content is written from its compiled destination (PaymentDeviceSelectorScreen.java): the
 * selector's view model, its state, and the page's callbacks on this entry over the selector's actions (built from the
 * selector navigation, the add-payment-method controller and the flow's navigator).
 */
fun NavGraphBuilder.addPaymentDeviceSelector(
    navigator: TypedNavigator,
    navigation: SubscriptionsState,
) {
    composable(
        route = navigation.uiState.start.contentDescription,
        arguments = navigation.uiState.start.children,
    ) { entry ->
        val viewModel = hiltViewModel<PaymentDeviceSelectorViewModel>()
        val viewState by viewModel.state.collectAsStateWithLifecycle()
        val selectionCallbacks = rememberSelectionCallbacks(navigation, navigator)
        PaymentDeviceSelectorScreen(
            state = viewState,
            callbacks = PaymentDeviceCallbacks(entry, selectionCallbacks, viewModel),
        )
    }
}

/**
 * The selector's actions; the add-payment-method controller comes from the application's entry point.
 */
@Composable
private fun rememberSelectionCallbacks(navigation: SubscriptionsState, navigator: TypedNavigator): SelectionCallbacks {
    val context = LocalContext.current.applicationContext
    return remember(navigation, navigator, context) {
        PaymentDeviceSelectorCallbacks(
            navigation,
            EntryPoints.get(context, NavControllerHost::class.java).getNavController(),
            navigator,
        )
    }
}
