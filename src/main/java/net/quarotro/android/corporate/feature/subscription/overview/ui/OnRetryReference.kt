/*
 * Adapts a listener's onRetry into a no-argument function, so callers can invoke it like a lambda.
 */
package net.quarotro.android.corporate.feature.subscription.overview.ui

import unnamed.OverviewActionListener

private class OnRetryReference(
    private val receiver: OverviewActionListener
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.onRetry()
    }
}
