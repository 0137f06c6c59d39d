package unnamed

/**
 * What the stop-confirmation sheet reports to its host: it was closed, or an error message to show.
 */
interface ConfirmationEvents {
    fun onClose()

    fun onErrorMessage(message: String)
}
