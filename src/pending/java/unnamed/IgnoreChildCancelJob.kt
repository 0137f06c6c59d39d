package unnamed

/**
 * Job whose [ignoreChildFailure] always returns false.
 */
class IgnoreChildCancelJob(parent: kotlinx.coroutines.i) : ParentedJob(parent) {
    /**
     * Returning false means a child's failure is never treated as handled by this job.
     */
    override fun ignoreChildFailure(e: Throwable): Boolean {
        return false
    }
}
