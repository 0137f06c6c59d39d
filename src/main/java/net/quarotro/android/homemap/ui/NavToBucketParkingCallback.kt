/*
 * Forwards the Long value and the isPrivate flag, in that order, to listener.onStateChanged.
 */
package net.quarotro.android.homemap.ui

import unnamed.ChangeListener

internal class NavToBucketParkingCallback(private val listener: ChangeListener) : (Long, Boolean) -> Unit {
    override fun invoke(value: Long, isPrivate: Boolean) = listener.onStateChanged(value, isPrivate)
}
