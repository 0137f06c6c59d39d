/*
 * Supplies the event callbacks: cancel returns the given dismiss lambda, and time selection and
 * confirm return listeners built once, when the object is created.
 */
package unnamed

/**
 * Holds the dismiss, confirm and time-selection callbacks.
 */
class ConfirmationCallbacks(
    private val onDismiss: () -> Unit,
    tickSource: TimeSelectionViewModel,
    parkingRequestModels: ParkingRequestModels,
    navigator: ParkingRequestScreenNavigator,
) : EventCallbacks {
    private val tickListener = TimeSelectionListener(tickSource, 0)
    private val confirmListener = ViewModelActionRunner(0, parkingRequestModels, navigator)

    /**
     * The same listener instance comes back on every call.
     */
    override fun onConfirm(): () -> Unit = confirmListener
    override fun onTimeSelected(): (Long) -> Unit = tickListener
    override fun onCancel(): () -> Unit = onDismiss
}
