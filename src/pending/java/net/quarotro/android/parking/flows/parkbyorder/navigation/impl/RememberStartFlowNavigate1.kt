package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.navigation.NavigationHelper
import androidx.navigation.NavController

/**
 * Binds NavController as the receiver so callers pass only the route string and callback.
 */
internal class RememberStartFlowNavigate1(
    private val receiver: NavController,
) : (String, (Any?) -> Any?) -> Unit {
    override fun invoke(p1: String, p2: (Any?) -> Any?) {
        NavigationHelper.navigate(receiver, p1, p2)
    }
}
