package net.quarotro.android.parking.flows.charging.update.updatepage

/**
 * The update charging page's callbacks, as its page (UpdatePageContent) builds them and its
 * content calls them: the top bar's close, the knob's turn and release, the price's details, the
 * end time (the time section's click, which opens the end time picker) and the update button.
 */
interface UpdateConfirmationCallbacks {
    val onClose: () -> Unit
    val onRotate: (Float) -> Unit
    val onRotateEnd: () -> Unit
    val onPriceDetails: () -> Unit
    val onUpdateStateChanged: () -> Unit
    val onUpdate: () -> Unit
}
