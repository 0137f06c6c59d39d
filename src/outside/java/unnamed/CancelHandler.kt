/*
 * Adapts a CancellableJob to Cancelable, so cancel() cancels the job with no cause.
 */
package unnamed

class CancelHandler(val job: CancellableJob) : Cancelable {
    override fun cancel() {
        job.cancelWithCause(null)
    }
}
