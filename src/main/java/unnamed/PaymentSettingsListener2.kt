/*
 * Callbacks a payment settings screen raises for its field edits and actions.
 */
package unnamed

interface PaymentSettingsListener2 {
    fun onNameChanged(name: String)
    fun onEmailChanged(email: String)
    fun onCancel()
    fun onConfirm()
    fun onDismiss()
    fun onRetry()
    fun onLoad()
    fun onClose()
}
