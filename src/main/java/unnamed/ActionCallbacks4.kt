/*
 * Declares three no-argument callbacks for confirming, retrying and cancelling an action.
 */
package unnamed

interface ActionCallbacks4 {
    fun onConfirm()
    fun onRetry()
    fun onCancel()
}
