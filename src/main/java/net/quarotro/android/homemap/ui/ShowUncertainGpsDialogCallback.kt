/*
 * No-argument callback that navigates to the default rendering of GpsWarningRoute each time it
 * runs.
 */
package net.quarotro.android.homemap.ui

import unnamed.GpsWarningRoute
import androidx.navigation.NavController
import unnamed.renderDefault

internal class ShowUncertainGpsDialogCallback(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(GpsWarningRoute.renderDefault())
    }
}
