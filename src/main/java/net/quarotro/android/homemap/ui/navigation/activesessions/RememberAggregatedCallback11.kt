/*
 * Forwards each long it receives, unchanged, to the receiver's onDurationSelected method, nothing
 * else.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.OngoingParkingCallback3

class RememberAggregatedCallback11(private val receiver: OngoingParkingCallback3) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        receiver.onDurationSelected(p0)
    }
}
