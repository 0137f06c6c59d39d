/*
 * A job node that resumes a stored continuation from the job's final state. When onCancelled runs,
 * a CompletedExceptionally state resumes it with that failure cause; any other state is unboxed
 * and resumed as a success cast to T. isCancelling is always false.
 */
package unnamed

import kotlin.Result

import kotlinx.coroutines.JobSupport

internal class ContinuationResumeHandler<T>(
    @JvmField val continuation: JobSupport.a<T>
) : JobNode() {
    override val isCancelling: Boolean get() = false

    override fun onCancelled(cause: Throwable?) {
        // Resume the awaiting continuation with the job's final state
        val state = JobSupport.a_5.get(job)
        if (state is CompletedExceptionally) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resumeWith(Result.success(state.unboxState() as T))
        }
    }
}
