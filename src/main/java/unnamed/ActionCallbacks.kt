/*
 * Declares four no-argument callbacks for dismiss, confirm, retry and close actions.
 */
package unnamed

interface ActionCallbacks {
    fun onDismiss()

    fun onConfirm()

    fun onRetry()

    fun onClose()
}
