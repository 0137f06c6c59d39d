package net.quarotro.android.parking.flows.parkbyorder.choosers.scrollchooser.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * Action that runs the given callback when launched.
 */
internal class ScrollChooserCloseAction(
    private val onClose: () -> Unit
) : NavActionContributor {
    /**
     * Runs the callback directly in the caller's coroutine; the given scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onClose()
    }
}
