package unnamed

/**
 * The wheel flow's area step's back (declared nowhere; written from its one caller,
 * ParkingAreaPickerCallbacks, which gives it mode 1, the area step's failed load): the load page
 * closes and the flow's result is an error.
 */
class BackActionRunner(
    private val callbacks: ParkingAreaPickerCallbacks,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        callbacks.navigation.getMediaControls().onLoadCanceled()
        callbacks.onResult(ConfirmationState.Error)
    }
}
