/*
 * Declares what a parking details screen accepts: a duration in seconds, two flags and user
 * actions.
 */
package unnamed

interface ParkingDetailsUi {
    fun setDuration(durationSeconds: Long)

    fun onCancel()

    fun setEnabled(enabled: Boolean)

    fun onConfirm()

    fun setVisible(visible: Boolean)

    fun onBack()

    fun onOpen()

    fun onClose()

    fun onRetry()
}
