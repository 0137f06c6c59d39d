/*
 * Declares four no-argument callbacks a dialog reports to: confirm, cancel, retry and close.
 */
package unnamed

interface DialogCallbacks {

    fun onConfirm()

    fun onCancel()

    fun onRetry()

    fun onClose()
}
