/*
 * A no-argument callback whose every invocation navigates the held controller to the settings
 * destination.
 */
package net.quarotro.android.homemap.ui

import androidx.navigation.NavController
import unnamed.navigateToSettings

internal class PaymentSettingsCallback(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateToSettings()
    }
}
