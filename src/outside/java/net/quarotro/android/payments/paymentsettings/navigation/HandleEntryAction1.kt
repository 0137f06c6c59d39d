/*
 * Callback that takes a back stack entry and returns whatever the navigator's handleEntry returns;
 * the result is typed Any?, so it may be null.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import androidx.navigation.NavBackStackEntry
import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class HandleEntryAction1(
    private val navigator: PaymentSettingsNavigation,
) : (NavBackStackEntry) -> Any? {
    override fun invoke(backstackentry: NavBackStackEntry): Any? {
        return navigator.handleEntry(backstackentry)
    }
}
