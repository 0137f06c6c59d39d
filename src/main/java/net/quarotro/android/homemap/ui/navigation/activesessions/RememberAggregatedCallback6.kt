/*
 * Forwards each long it receives, unchanged, to the listener's onTick method, one call per
 * invocation.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.TickListener

class RememberAggregatedCallback6(private val receiver: TickListener) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        receiver.onTick(p0)
    }
}
