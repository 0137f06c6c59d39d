/*
 * No-argument callback that forwards each invocation to the navigator's onDismissDialog and keeps
 * no state of its own.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class DismissDialogAction(
    private val navigator: PaymentSettingsNavigation,
) : () -> Unit {
    override fun invoke() {
        navigator.onDismissDialog()
    }
}
