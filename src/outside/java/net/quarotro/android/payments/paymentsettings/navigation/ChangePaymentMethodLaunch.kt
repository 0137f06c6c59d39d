/*
 * Follows the same steps as launchAddPaymentMethod: it pulls the billing id and from out of the
 * back stack entry, then launches the payment methods page with both.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity.PaymentMethodsArgs
import unnamed.DeferredActivityLauncher
import androidx.navigation.NavBackStackEntry
import unnamed.PaymentSettingsArguments
import unnamed.getLongFromEntry
import unnamed.requireStringFromEntry

internal fun launchChangePaymentMethod(launcher: DeferredActivityLauncher<PaymentMethodsArgs, Boolean>, entry: NavBackStackEntry) {
    // A lookup failure of any kind is rethrown as IllegalStateException without its cause, and the
    // message names both the Add and the Change screens.
    val billingId = try {
        getLongFromEntry(PaymentSettingsArguments.billingId, entry)
    } catch (e: Exception) {
        throw IllegalStateException("Missing argument of billing id for Add/Change Payment Method screen")
    }

    val from = try {
        requireStringFromEntry(PaymentSettingsArguments.from, entry)
    } catch (e: Exception) {
        throw IllegalStateException("Missing argument of from Arg for Add/Change Payment Method screen")
    }
    launcher.launch(PaymentMethodsArgs(billingId, from))
}
