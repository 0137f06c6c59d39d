/*
 * Adapts an ItemSelectionListener into a no-argument function, so invoking it calls the listener's
 * onConfirm.
 */
package net.quarotro.android.camerapark.vehicledetails

import unnamed.ItemSelectionListener

class ItemSelectionConfirm(
    private val listener: ItemSelectionListener,
) : Function0<Unit> {
    override operator fun invoke() {
        listener.onConfirm()
    }
}
