/*
 * Calls onStateChanged with the received long and false for both of its boolean arguments.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.StateChangeListener

class RememberAggregatedCallback10(private val receiver: StateChangeListener) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        val truth: Boolean = false
        receiver.onStateChanged(p0, truth, truth)
    }
}
