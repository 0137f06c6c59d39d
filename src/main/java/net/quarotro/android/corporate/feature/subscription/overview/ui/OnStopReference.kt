/*
 * Exposes the listener's onStop as a no-argument function; each invocation calls onStop once.
 */
package net.quarotro.android.corporate.feature.subscription.overview.ui

import unnamed.OverviewActionListener

private class OnStopReference(
    private val receiver: OverviewActionListener
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.onStop()
    }
}
