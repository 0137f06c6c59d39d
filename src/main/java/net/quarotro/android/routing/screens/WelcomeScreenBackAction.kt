/*
 * Back action for the welcome screen, invoked as a function to navigate back.
 */
package net.quarotro.android.routing.screens

import unnamed.AcquisitionNavigation

class WelcomeScreenBackAction(
    private val navigation: AcquisitionNavigation
) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
