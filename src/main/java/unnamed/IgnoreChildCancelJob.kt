/*
 * Job that returns false from childCancelled, so a failing child does not cancel it, much as a
 * supervisor job behaves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

/**
 * Job whose [ignoreChildFailure] always returns false.
 */
class IgnoreChildCancelJob(parent: kotlinx.coroutines.Job) : kotlinx.coroutines.JobImpl(parent) {
    /**
     * Returning false leaves the failure with the child; this job and its other children keep
     * running.
     */
    override fun childCancelled(e: Throwable): Boolean {
        return false
    }
}
