/*
 * Wraps navigateUp on the given controller as a no-argument function value.
 */
package net.quarotro.android.activity.history

import androidx.navigation.NavController

class NavigateUpFunction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
