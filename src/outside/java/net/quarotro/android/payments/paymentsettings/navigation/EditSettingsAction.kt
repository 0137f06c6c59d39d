/*
 * No-argument callback that forwards each invocation to the navigator's onEditSettings and keeps
 * no state of its own.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class EditSettingsAction(
    private val navigator: PaymentSettingsNavigation,
) : () -> Unit {
    override fun invoke() {
        navigator.onEditSettings()
    }
}
