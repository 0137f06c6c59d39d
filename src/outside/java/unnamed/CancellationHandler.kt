/*
 * Completion node that forwards the cancellation cause, which may be null, to onCancel and reports
 * that it is not cancelling.
 */
package unnamed

class CancellationHandler(val onCancel: (cause: Throwable?) -> Unit) : CompletionNode() {

    override fun isCancelling(): Boolean {
        return false
    }

    override fun onCancelled(cause: Throwable?) {
        onCancel(cause)
    }
}
