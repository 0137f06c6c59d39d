package net.quarotro.android.parking.flows.set.navigation.impl

import net.quarotro.android.navigation.NavigationHelper
import androidx.navigation.NavController
import unnamed.TextProvider

/**
 * Passes text provider and flag in the same order to NavigationHelper.navigateToWithFlag.
 */
internal class NavigateWithFlagAction(
    private val receiver: NavController,
) : (TextProvider, Boolean) -> Unit {
    override fun invoke(p1: TextProvider, p2: Boolean) {
        NavigationHelper.navigateToWithFlag(receiver, p1, p2)
    }
}
