/*
 * Adapts an AccountSelectionHost to a one-argument callback that passes a nullable string to
 * setSelectedAccount.
 */
package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost

internal class SetSelectedAccountCallback(private val receiver: AccountSelectionHost) : Function1<String?, Unit> {
    override fun invoke(input: String?) {
        receiver.setSelectedAccount(input)
    }
}
