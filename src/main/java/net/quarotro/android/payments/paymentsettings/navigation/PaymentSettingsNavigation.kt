/*
 * Declares the payment settings navigation operations and builds one PaymentSettingsNavigator
 * inside composition. The builder turns the NavHostController into four navigation lambdas, adds
 * the deeplink dispatcher and a discounts controller, and keeps the navigator in the composer's
 * slot so that recompositions return the same instance.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.EditVehicleFailedEvent
import unnamed.KeyValueStore2
import unnamed.PaymentMethodChangeResult

/**
 * The payment settings navigation, as [PaymentSettingsNavigator] implements it. The members whose
 * routes are declared nowhere yet wait in the piece PaymentSettingsNavigator.2.kt.
 */
interface PaymentSettingsNavigation {
    fun getRouteNames(): List<String>

    fun navigateBack()

    fun returnResult(args: Map<String, Any>)

    fun navigateToDiscountDetails(discountId: Long)

    fun showRoute(route: NavRoute)

    fun hideRoute(route: NavRoute)

    fun openAccountUri(local: KeyValueStore2, accountUniqueId: String)

    /**
     * In the shown implementation, both flags default to false when absent and are removed after
     * reading, so a second call on the same entry gives two false values.
     */
    fun parseSavedState(entry: NavBackStackEntry): PaymentMethodChangeResult

    fun navigateToChangePaymentMethod(billingId: Long, from: String)

    fun navigateToAddPaymentMethod(billingId: Long, from: String)

    fun openUrl(url: String, widgetName: String?)

    fun navigateToInvoices(billingAccountId: Long, isB2B: Boolean, from: String)
}

@Composable
fun rememberPaymentSettingsNavigation(
    navController: NavHostController,
    dispatchDeeplink: (Uri) -> Unit,
    composer: Composer?
): PaymentSettingsNavigator {
    val discountNavigation = EditVehicleFailedEvent.rememberDiscountsController(navController)
    // A null composer throws here. The key is a constant string, so changed reports true only when
    // nothing is stored yet, which is the first composition at this position.
    val keyChanged = composer!!.changed("payments-navigation")
    var navigation = composer.rememberedValue()
    if (keyChanged || navigation == Composer.Empty) {
        val navigator = PaymentSettingsNavigator(
            paymentSettingsNavigate(navController),
            paymentSettingsPop(navController),
            paymentSettingsRouteNavigate(navController),
            paymentSettingsPopWithResult(navController),
            dispatchDeeplink,
            discountNavigation
        )
        composer.updateRememberedValue(navigator)
        navigation = navigator
    }
    // The slot holds the navigator stored above, so this cast relies on that slot order staying
    // unchanged.
    return navigation as PaymentSettingsNavigator
}
