/*
 * Cancel handler that disposes its handle when cancelled and never reports cancelling.
 */
package unnamed

class DisposeOnCancel2(val disposableHandle :Disposable) :CancelHandler() {
    override fun isCancelling(): Boolean {
        return false
    }

    override fun onCancelled(cause: Throwable?) {
        disposableHandle.dispose()
    }

}
