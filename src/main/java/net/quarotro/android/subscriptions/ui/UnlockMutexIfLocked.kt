/*
 * Zero-argument callback that releases the view model's shared mutex only when it is held.
 */
package net.quarotro.android.subscriptions.ui

import kotlinx.coroutines.sync.Mutex

/**
 * Unlock mutex if it's (still) locked.
 */
class UnlockMutexIfLocked(
    private val viewModel: SubscriptionsViewModel,
) : () -> Unit {
    override fun invoke() {
        // The check matters because unlocking an unlocked kotlinx Mutex throws.
        viewModel.mutex.takeIf(Mutex::isLocked)?.unlock(owner = null)
    }
}
