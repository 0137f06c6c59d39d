/*
 * Adapts a listener's onError into a one-argument function that passes the received string on
 * unchanged.
 */
package net.quarotro.android.corporate.feature.subscription.overview.ui

import unnamed.OverviewActionListener

private class OnErrorReference(
    private val receiver: OverviewActionListener
) : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(p0: kotlin.String) {
        receiver.onError(p0)
    }
}
