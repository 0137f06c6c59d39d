/*
 * Wraps a NavController as a two-argument function, handing both arguments straight to its
 * popBackStackTo extension.
 */
package net.quarotro.android.parking.flows.startstop.navigation

import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import unnamed.TextProvider2

internal class NavigateRouteFlagFunction(
    private val receiver: NavController
) : (TextProvider2, Boolean) -> Unit {
    override fun invoke(p1: TextProvider2, p2: Boolean) {
        receiver.popBackStackTo(p1, p2)
    }
}
