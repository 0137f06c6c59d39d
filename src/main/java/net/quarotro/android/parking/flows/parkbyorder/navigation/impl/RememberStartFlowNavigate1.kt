package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

/**
 * Binds NavController as the receiver so callers pass only the route string and callback.
 */
internal class RememberStartFlowNavigate1(
    private val receiver: NavController,
) : (String, (Any?) -> Any?) -> Unit {
    override fun invoke(p1: String, p2: (Any?) -> Any?) {
        receiver.navigateWithBuilder(p1, p2 as (Any?) -> Unit)
    }
}
