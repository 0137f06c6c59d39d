/*
 * Removes the job from the owner's pending collection under the owner's lock, for any cause,
 * including null.
 */
package unnamed

import kotlinx.coroutines.c

class RemoveJobOnCancel(
    val owner: PendingState,
    val job: c,
) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        synchronized(owner.lock) {
            owner.pending.remove(job)
        }
    }
}
