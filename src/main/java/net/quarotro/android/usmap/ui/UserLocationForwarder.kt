/*
 * Wraps the listener's onUserLocationChanged as a function value, forwarding each user location
 * model unchanged.
 */
package net.quarotro.android.usmap.ui

import unnamed.UserLocationModel
import unnamed.UsMapWithButtonsCallbacks

class UserLocationForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<UserLocationModel, Unit> {
    override fun invoke(p1: UserLocationModel): Unit = listener.onUserLocationChanged(p1)
}
