/*
 * Forwards each long it receives, unchanged, to the listener's onLongValue method.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.LongValueListener2

class RememberAggregatedCallback4(private val receiver: LongValueListener2) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        receiver.onLongValue(p0)
    }
}
