package net.quarotro.android.parking.flows.set.navigation.impl

import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import unnamed.TextProvider2

/**
 * Passes text provider and flag in the same order to popBackStackTo.
 */
internal class NavigateWithFlagAction(
    private val receiver: NavController,
) : (TextProvider2, Boolean) -> Unit {
    override fun invoke(p1: TextProvider2, p2: Boolean) {
        receiver.popBackStackTo(p1, p2)
    }
}
