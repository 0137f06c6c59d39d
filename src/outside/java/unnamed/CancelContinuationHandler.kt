/*
 * Cancels a CancellableContinuationImpl once its job is cancelled, taking the cause that the
 * continuation computes for that job.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.JobSupport

class CancelContinuationHandler(@JvmField val continuation: CancellableContinuationImpl<*>) :
    CancelHandler() {
    override fun isCancelling(): Boolean = true

    override fun onCancelled(cause: Throwable?) {
        val support: JobSupport = job
        val child: CancellableContinuationImpl<*> = continuation
        val error: Throwable = child.getContinuationCancellationCause(support)

        if (child.isReusable()) {
            // A reusable continuation may postpone the cancellation until it is claimed again.
            val dispatched = child.delegate as DispatchedContinuation<*>
            val updater = DispatchedContinuation.reusableContinuationUpdater
            while (true) {
                val state = updater.get(dispatched)
                val claimed = DispatchedSymbols.REUSABLE_CLAIMED
                // If the continuation is currently claimed, the error is parked in its slot and
                // the handler stops; a lost CAS rereads the slot.
                if (state == claimed) {
                    if (updater.compareAndSet(dispatched, claimed, error)) {
                        return
                    }
                    continue
                }
                // A stored Throwable means a cancellation is already parked, so nothing more is
                // done.
                if (state is Throwable) {
                    return
                }
                // Any other state is cleared to null, and the loop exits so the continuation is
                // cancelled at once.
                if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        child.cancel(error)
        // Only a non-reusable continuation is detached after cancelling.
        if (!child.isReusable()) {
            child.detachChild()
        }
    }
}
