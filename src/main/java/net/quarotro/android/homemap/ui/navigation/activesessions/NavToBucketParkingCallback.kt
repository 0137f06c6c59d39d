/*
 * Passes its long and boolean arguments, unchanged and in order, to the listener's onStateChanged.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.ChangeListener

class NavToBucketParkingCallback(private val receiver: ChangeListener) : Function2<Long, Boolean, Unit> {
    override fun invoke(p0: Long, p1: Boolean) {
        receiver.onStateChanged(p0, p1)
    }
}
