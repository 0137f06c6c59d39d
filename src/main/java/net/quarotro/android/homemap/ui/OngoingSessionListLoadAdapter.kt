/*
 * Each invocation asks the provider to navigate to the sessions route, passing false.
 */
package net.quarotro.android.homemap.ui

import unnamed.ActiveSessionsContentProvider

internal class OngoingSessionListLoadAdapter(private val provider: ActiveSessionsContentProvider) : () -> Unit {
    override fun invoke() = provider.navigateToSessionsRoute(false)
}
