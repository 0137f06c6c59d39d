/*
 * Passes each reported exception to the held continuation's resumeWith as a failed Result.
 */
package unnamed

class ResumeWithFailureCallback(private val continuation: kotlinx.coroutines.c) : FailureListener {

    public override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }
}
