/*
 * Suspending lookup that returns the view model's end time picker handler only when its storage
 * yields a non-null value, and null otherwise.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl

import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel
import unnamed.AllowedTimeState

class AllowedTimeLookup(
    private val receiver: UpdateParkingFlowViewModel
) {

    suspend operator fun invoke(): AllowedTimeState? {
        return if (receiver.storage.get() != null) {
            receiver.endTimePickerHandlerProvider.get()
        } else {
            null
        }
    }
}
