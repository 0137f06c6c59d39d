/*
 * Each member returns the handler for a dialog event rather than handling the event itself.
 */
package unnamed

interface ParkingDialogCallbacks {

    fun onDismiss(): () -> Unit

    fun onConfirm(): () -> Unit

    fun onDurationChanged(): (Long) -> Unit

    fun onRetry(): () -> Unit
}
