/*
 * Reads the billing id and the from value from a back stack entry's arguments, then starts the
 * payment methods page through a deferred launcher with both values.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity.PaymentMethodsArgs
import unnamed.DeferredActivityLauncher
import androidx.navigation.NavBackStackEntry
import unnamed.PaymentSettingsArguments
import unnamed.getLongFromEntry
import unnamed.requireStringFromEntry

internal fun launchAddPaymentMethod(launcher: DeferredActivityLauncher<PaymentMethodsArgs, Boolean>, entry: NavBackStackEntry) {
    // Any exception from this lookup is rethrown as IllegalStateException, so a missing billing id
    // fails before anything is launched.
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
