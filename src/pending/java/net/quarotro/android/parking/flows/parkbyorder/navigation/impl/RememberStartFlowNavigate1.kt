package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.navigation.NavigationHelper
import unnamed.r2c

/**
 * Binds r2c as the receiver so callers pass only the route string and callback.
 */
internal class RememberStartFlowNavigate1(
    private val receiver: r2c,
) : (String, (Any?) -> Any?) -> Unit {
    override fun invoke(p1: String, p2: (Any?) -> Any?) {
        NavigationHelper.navigate(receiver, p1, p2)
    }
}
