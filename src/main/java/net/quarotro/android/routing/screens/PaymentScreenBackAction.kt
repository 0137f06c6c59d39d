/*
 * Back action for the payment screen, invoked as a function to navigate back.
 */
package net.quarotro.android.routing.screens

import unnamed.AcquisitionNavigation

class PaymentScreenBackAction(
    private val navigation: AcquisitionNavigation
) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
