package net.quarotro.parking.offstreet.payment.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import unnamed.NavigationRoute
import unnamed.OffStreetParkingNavigator
import unnamed.PaymentSelectorNavigator
import unnamed.addPaymentDeviceSelector
import unnamed.rememberPaymentDeviceSelector

@Composable
fun NavBackStackEntry.HandlePaymentDeviceSelected(
    onPaymentDeviceSelect: (String?) -> Unit,
    key: String = "paymentDeviceSelected",
) {
    val handle = savedStateHandle
    // Keyed on the handle and the callback, so a new lambda on each recomposition restarts
    // collection and the current value is delivered again.
    LaunchedEffect(handle, onPaymentDeviceSelect) {
        // The flow emits null first when nothing is stored under the key, so the callback must
        // accept null as "no selection yet".
        handle.getStateFlow<String?>(
            key,
            null,
        ).collect(onPaymentDeviceSelect)
    }
}

/**
 * Only the device selector destination is registered; its routes come from the navigator built by
 * rememberPaymentSelectorNavigator.
 */
fun NavGraphBuilder.addPaymentSelectorNavigation(
    navigator: OffStreetParkingNavigator,
    navigation: PaymentSelectorNavigator,
) {
    addPaymentDeviceSelector(navigator, navigation.paymentDeviceSelector)
}

@Composable
fun rememberPaymentSelectorNavigator(
    seedRoute: NavigationRoute,
    navController: NavController,
): PaymentSelectorNavigator {
    return PaymentSelectorNavigator(
        paymentDeviceSelector = rememberPaymentDeviceSelector(seedRoute, navController),
    )
}
