package unnamed

/**
 * Screen callbacks for navigation, retry, selection and dialog results.
 */
interface ScreenActions2 {
    fun onNavigate(route: String)

    fun onBack()

    fun onRetry()

    fun onClose()

    fun onSelect(selection: String)

    fun onDismiss()

    fun onConfirm()
}
