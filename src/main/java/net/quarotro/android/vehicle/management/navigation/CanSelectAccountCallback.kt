/*
 * Adapts an AccountSelectionHost to a one-argument callback that passes a nullable string to
 * canSelectAccount.
 */
package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost

internal class CanSelectAccountCallback(private val receiver: AccountSelectionHost) : Function1<String?, Unit> {
    override fun invoke(input: String?) {
        receiver.canSelectAccount(input)
    }
}
