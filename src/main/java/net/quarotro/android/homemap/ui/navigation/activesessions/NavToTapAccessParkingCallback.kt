/*
 * Passes its long and string arguments, unchanged and in order, to the receiver's onSelected.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.SelectionCallback2

class NavToTapAccessParkingCallback(private val receiver: SelectionCallback2) : Function2<Long, String, kotlin.Unit> {
    override fun invoke(p0: Long, p1: String) {
        receiver.onSelected(p0, p1)
    }
}
