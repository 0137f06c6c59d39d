/*
 * Navigates the host controller to the default rendering of the user blocked dialog route each
 * time run is called from a coroutine.
 */
package net.quarotro.android.homemap.ui

import androidx.navigation.NavHostController
import unnamed.UserBlockedDialogRoute
import unnamed.navigateTo
import unnamed.renderDefault

// Handles user blocked dialog navigation.
internal class UserBlockedDialogNavigation(
    private val entry: NavHostController
) {
    suspend fun run() {
        entry.navigateTo(UserBlockedDialogRoute.renderDefault())
    }
}
