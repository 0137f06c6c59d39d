package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import net.quarotro.android.navigation.NavigationHelper

import androidx.navigation.NavController

/**
 * Registers a result handler for the given key on the navController through NavigationHelper.
 */
class ResultNavigationForwarder(private val navController: NavController) :
    (String, (Any?) -> Unit) -> Unit  {
    override fun invoke(p1: String, p2: (Any?) -> Unit) {
        NavigationHelper.setResultHandler(navController, p1, p2)
    }
}
