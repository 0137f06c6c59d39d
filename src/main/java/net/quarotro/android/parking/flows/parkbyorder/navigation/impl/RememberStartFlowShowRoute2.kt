package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.navigation.popBackStackTo
import unnamed.TextProvider2
import androidx.navigation.NavController

/**
 * Binds NavController as the receiver so callers pass only the text and the flag to popBackStackTo.
 */
internal class RememberStartFlowShowRoute2(
    private val receiver: NavController,
) : (TextProvider2, Boolean) -> Unit {
    override fun invoke(p1: TextProvider2, p2: Boolean) {
        receiver.popBackStackTo(p1, p2)
    }
}
