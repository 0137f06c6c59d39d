package net.quarotro.android.payments.paymentsettings.navigation

import android.net.Uri
import androidx.compose.runtime.Composer
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.BackStackResultAction
import unnamed.DiscountNavigations
import unnamed.HostNavController

/**
 * Returns one navigator per composition position, reused across recompositions.
 */
fun rememberPaymentSettingsNavigation(
    navController: HostNavController,
    dispatchDeeplink: (Uri) -> Unit,
    composer: Composer?
): PaymentSettingsNavigator {
    val discountNavigation = DiscountNavigations.rememberDiscountNavigation(navController, composer)
    // The key is a constant string, so only an empty slot creates a navigator; later changes to
    // dispatchDeeplink or discountNavigation are not picked up. A null composer throws here.
    val keyChanged = composer!!.changed("payments-navigation")
    var navigation = composer.rememberedValue()
    if (keyChanged || navigation == Composer.Empty) {
        val navigator = PaymentSettingsNavigator(
            navController::navigateWithBuilder,
            navController::popBackStack,
            navController::popBackStackTo,
            BackStackResultAction(navController, 1),
            dispatchDeeplink,
            discountNavigation
        )
        composer.updateRememberedValue(navigator)
        navigation = navigator
    }
    return navigation as PaymentSettingsNavigator
}
