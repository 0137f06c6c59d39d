/*
 * Passes a selected account id unchanged to the flow's onAccountSelected, as a one-argument
 * callback.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.TapAccessParkingFlow

internal class AccountSelectedAction(private val flow: TapAccessParkingFlow) : (Long) -> Unit {
    override fun invoke(accountId: Long) {
        flow.onAccountSelected(accountId)
    }
}
