/*
 * Wraps a PermitsNavigator as a no-argument function, so each call simply runs its refresh().
 */
package net.quarotro.android.permits.navigation

import unnamed.PermitsNavigator

internal class PermitsNavGraphRefresh(
    private val receiver: PermitsNavigator,
) : () -> Unit {

    override fun invoke() {
        receiver.refresh()
    }
}
