/*
 * Declares the user actions a confirmation flow reports: an SMS toggle, a duration choice, an
 * entered code, and back, retry, dismiss and confirm.
 */
package unnamed

interface ConfirmationCallbacks3 {
    fun onSmsToggled(value: Boolean)
    fun onDurationSelected(value: Long)
    fun onBack()
    fun onRetry()
    fun onCodeEntered(value: String)
    fun onDismiss()
    fun onConfirm()
}
