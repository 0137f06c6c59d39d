/*
 * Completion handler that resumes its continuation with Unit on cancellation, whatever the cause,
 * and reports isCancelling as false.
 */
package unnamed

class ResumeOnCancelHandler(val continuation: kotlinx.coroutines.c<Unit>) : CompletionHandlerNode() {
    override val isCancelling: Boolean get() = false
    override fun onCancelled(cause: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
