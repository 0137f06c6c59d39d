/*
 * Turns navigateWithBuilder into a function of a path string and a callback taking Any?, both
 * passed unchanged to the held NavController.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

internal class NavigateWithCallback(private val navController: NavController) :
    (String, (Any?) -> Unit) -> Unit {
    override fun invoke(path: String, callback: (Any?) -> Unit) {
        navController.navigateWithBuilder(path, callback)
    }
}
