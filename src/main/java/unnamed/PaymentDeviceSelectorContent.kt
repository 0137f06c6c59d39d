package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import dagger.hilt.EntryPoints
import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorCallbacks
import net.quarotro.android.payments.paymentdeviceselector.ui.PaymentDeviceSelectorScreen

/**
 * The payment device selector's page as SubscriptionsNavHelper.showPaymentDeviceSelector registers it on the selector's
 * start route, written from its compiled destination (PaymentDeviceSelectorScreen.java): the selector's view model,
 * its state, and the page's callbacks on this entry over the selector's actions (built from the selector navigation,
 * the add-payment-method controller and the flow's navigator).
 */
fun PaymentDeviceSelectorContent(
    navigation: SubscriptionsState,
    navigator: TypedNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val viewModel = hiltViewModel<PaymentDeviceSelectorViewModel>()
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val selectionCallbacks = rememberSelectionCallbacks(navigation, navigator)
    PaymentDeviceSelectorScreen(
        state = viewState,
        callbacks = PaymentDeviceCallbacks(entry, selectionCallbacks, viewModel),
    )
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
