/*
 * Forwards each long it is invoked with, unchanged, to the listener's onValue method.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.LongValueListener

class RememberAggregatedCallback7(private val receiver: LongValueListener) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        receiver.onValue(p0)
    }
}
