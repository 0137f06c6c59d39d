package unnamed

/**
 * Screen callbacks for the email update, retry, selection and dialog results.
 */
interface ScreenActions2 {
    fun onUpdateEmailClick(newEmail: String)

    fun onBack()

    fun onRetry()

    fun onClose()

    fun onSelect(selection: String)

    fun onDismiss()

    fun onConfirm()
}
