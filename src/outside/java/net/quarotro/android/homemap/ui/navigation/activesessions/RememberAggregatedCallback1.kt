/*
 * Forwards each long it receives, unchanged, to the navigator's navigate method.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.ActiveSessionNavigator

class RememberAggregatedCallback1(private val receiver: ActiveSessionNavigator) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        receiver.navigate(p0)
    }
}
