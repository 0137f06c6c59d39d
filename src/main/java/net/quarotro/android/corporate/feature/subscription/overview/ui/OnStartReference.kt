/*
 * Exposes the listener's onStart as a no-argument function; each invocation calls onStart once.
 */
package net.quarotro.android.corporate.feature.subscription.overview.ui

import unnamed.OverviewActionListener

private class OnStartReference(
    private val receiver: OverviewActionListener
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.onStart()
    }
}
