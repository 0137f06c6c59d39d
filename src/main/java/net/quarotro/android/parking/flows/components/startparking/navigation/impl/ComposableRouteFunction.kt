package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

/**
 * Adapts navigateWithBuilder to a plain function type with a String route and a callback
 * taking Any?, bound to one controller.
 */
internal class ComposableRouteFunction(
    private val navigator: NavController,
) : (String, (Any?) -> Unit) -> Unit {
    override fun invoke(
        p1: String,
        p2: (Any?) -> Unit
    ) {
        navigator.navigateWithBuilder(p1, p2)
    }
}
