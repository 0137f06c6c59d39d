package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import net.quarotro.android.navigation.navigateWithBuilder

import androidx.navigation.NavController

/**
 * Registers a result handler for the given key on the navController through navigateWithBuilder.
 */
class ResultNavigationForwarder(private val navController: NavController) :
    (String, (Any?) -> Unit) -> Unit  {
    override fun invoke(p1: String, p2: (Any?) -> Unit) {
        navController.navigateWithBuilder(p1, p2)
    }
}
