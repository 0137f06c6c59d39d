package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.navigation.NavigationHelper
import unnamed.TextProvider2
import unnamed.r2c

/**
 * Binds r2c as the receiver so callers pass only the text and the flag to showRoute.
 */
internal class RememberStartFlowShowRoute2(
    private val receiver: r2c,
) : (TextProvider2, Boolean) -> Unit {
    override fun invoke(p1: TextProvider2, p2: Boolean) {
        NavigationHelper.showRoute(receiver, p1, p2)
    }
}
