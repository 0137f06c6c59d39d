/*
 * No-argument callback that forwards each invocation to the navigator's onSaveSettings and holds
 * only the navigator reference.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class SaveSettingsAction(
    private val navigator: PaymentSettingsNavigation,
) : () -> Unit {
    override fun invoke() {
        navigator.onSaveSettings()
    }
}
