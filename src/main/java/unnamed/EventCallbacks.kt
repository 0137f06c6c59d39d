/*
 * Supplies handlers for a chosen Long time, confirm and cancel.
 */
package unnamed

interface EventCallbacks {
    fun onTimeSelected(): (Long) -> Unit
    fun onConfirm(): () -> Unit
    fun onCancel(): () -> Unit
}
