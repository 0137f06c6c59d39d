package unnamed

/**
 * The remove wallet dialog's analytics, written from its callers (RemoveWalletViewModel: a removal requested, succeeded
 * or failed; ClickActionRunner's remove-dialog kind: track, the sheet's cancellation), recorded through [recorder].
 */
class RemoveWalletTracker(private val recorder: DelegatingTracker) {
    fun trackRemoveRequested() = recorder.track(NoteEvent.walletRemoveTapped)

    fun trackRemoveSucceeded() = recorder.track(WalletRemoveRequestSucceededEvent())

    fun trackRemoveFailed() = recorder.track(WalletRemoveRequestFailedEvent())

    fun track() = recorder.track(WalletRemoveScreenCancelTapped)
}
