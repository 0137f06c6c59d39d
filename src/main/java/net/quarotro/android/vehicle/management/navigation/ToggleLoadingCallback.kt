/*
 * Adapts an AccountSelectionHost to a no-argument callback whose invoke reads isLoading.
 */
package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost

internal class ToggleLoadingCallback(private val receiver: AccountSelectionHost) : Function0<Unit> {
    override fun invoke() {
        receiver.isLoading
    }
}
