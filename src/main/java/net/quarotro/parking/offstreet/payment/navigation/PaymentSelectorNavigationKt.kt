/*
 * Connects the payment-device selector to the app's navigation. rememberPaymentSelectorNavigator
 * wraps the selector's remembered navigation implementation in a PaymentSelectorNavigator, and
 * addPaymentSelectorNavigation registers the selector through SubscriptionsNavHelper using that
 * object's inner navigator. HandlePaymentDeviceSelected runs on a back-stack entry and reports the
 * device id stored under a key in that entry's saved state handle.
 */
package net.quarotro.parking.offstreet.payment.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.rememberPaymentDeviceSelectorNavigationImpl
import unnamed.PaymentSelectorNavigator
import unnamed.TypedNavigator
import unnamed.SubscriptionsNavHelper

@Composable
fun NavBackStackEntry.HandlePaymentDeviceSelected(
    onPaymentDeviceSelect: (String?) -> Unit,
    key: String = "paymentDeviceSelected",
) {
    val handle = savedStateHandle
    // Keying the effect on the handle and the callback restarts collection when either changes, so
    // a new lambda replaces the old collector instead of running beside it.
    LaunchedEffect(handle, onPaymentDeviceSelect) {
        // The state flow emits its current value first, so the callback gets null right away when
        // nothing is stored under the key, then each new value.
        handle.getStateFlow<String?>(
            key,
            null,
        ).collect(onPaymentDeviceSelect)
    }
}

@Composable
fun rememberPaymentSelectorNavigator(
    seedRoute: NavRoute,
    navController: NavController,
): PaymentSelectorNavigator {
    return PaymentSelectorNavigator(
        rememberPaymentDeviceSelectorNavigationImpl(seedRoute, navController),
    )
}

fun NavGraphBuilder.addPaymentSelectorNavigation(
    navigator: TypedNavigator,
    navigation: PaymentSelectorNavigator,
) {
    // showPaymentDeviceSelector is resolved within SubscriptionsNavHelper's scope and gets both
    // the typed navigator and the navigator held by the selector navigation.
    with(SubscriptionsNavHelper) { showPaymentDeviceSelector(navigator, navigation.navigator) }
}
