/*
 * Wraps the controller's navigateWithCallback as a function value that takes a route and a String
 * callback and forwards both unchanged.
 */
package net.quarotro.android.activity.history

import net.quarotro.android.navigation.navigateWithCallback
import androidx.navigation.NavController

class NavigateWithCallbackFunction(private val navController: NavController
) : (String, (String) -> Unit) -> Unit {
    override fun invoke(
        route: String,
        onNavigateWithCallback: (String) -> Unit
    ) {
        navController.navigateWithCallback(route, onNavigateWithCallback)
    }
}
