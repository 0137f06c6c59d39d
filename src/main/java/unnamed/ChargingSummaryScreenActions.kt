package unnamed

/**
 * What the charging summary screen can ask for: loading, cancelling, clearing, closing,
 * confirming and dismissing, and the name and email the user types.
 */
interface ChargingSummaryScreenActions {
    fun onLoad()

    fun onCancel()

    fun onClear()

    fun onClose()

    fun onConfirm()

    fun onDismiss()

    fun onNameChanged(value: String)

    fun onEmailChanged(value: String)
}
