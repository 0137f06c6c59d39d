/*
 * Forwards each long it receives, unchanged, to the time listener's onTick method.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.TimeListener

class RememberAggregatedCallback16(private val receiver: TimeListener) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        receiver.onTick(p0)
    }
}
