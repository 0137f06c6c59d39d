package net.quarotro.android.homemap.ui

import unnamed.ActiveSessionsContentProvider

/**
 * The Boolean is passed to navigateToSessionsRoute unchanged.
 */
internal class ActiveSessionsWithNoteCallback(private val provider: ActiveSessionsContentProvider) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) = provider.navigateToSessionsRoute(flag)
}
